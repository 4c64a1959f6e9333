/*
 * Gives typed, non-null references to the views of the fragment_inicio layout, so callers reach
 * each view through a field instead of finding and casting it by id. Both inflate overloads build
 * the view tree and then pass it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind looks up every required id in a fixed order under the root, stops at the first
 * one that is absent and throws naming it. Only when all are found does it call the private
 * constructor. The root must be a FrameLayout, which is enforced by a cast when the binding is
 * built.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.vellatix.vellatix.R;

/**
 * All fields are final and set once, so an instance always points at the tree it was built from;
 * to bind another tree, call inflate or bind again rather than reusing this object.
 */
public final class FragmentInicioBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its FrameLayout type comes from the cast in
   * bind, not from a check of its own.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field has the same name as the id it is looked up by in bind, capital letter
   * included, e.g. Slide from R.id.Slide.
   */
  @NonNull
  public final LinearLayout Slide;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting
   * visibility on group or group2 can show or hide several views of this layout in one call.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imgAbrirDetalhes;

  @NonNull
  public final ImageView imgCampanha;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgLogoRico;

  @NonNull
  public final ImageView imgNotificacoes;

  @NonNull
  public final ImageView imgNovaEmpresa;

  @NonNull
  public final ImageView imgTodasUnidadesTxt;

  @NonNull
  public final ImageView imgTodosPremiosTxt;

  @NonNull
  public final LinearLayout indicatorsContainer;

  /**
   * Returned without an adapter; a ViewPager2 shows no pages until the caller sets one.
   */
  @NonNull
  public final ViewPager2 introSliderViewPager;

  @NonNull
  public final LinearLayout linConteudo;

  @NonNull
  public final LinearLayout linImg;

  @NonNull
  public final LinearLayout linMenuExtrato;

  @NonNull
  public final LinearLayout linMenuTransferir;

  @NonNull
  public final LinearLayout linMenuTrocar;

  @NonNull
  public final LinearLayout linNovo;

  @NonNull
  public final LinearLayout linSaldo;

  /**
   * main is looked up under rootView, so it is a separate view from the FrameLayout root, not
   * another name for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBarEmpresas;

  @NonNull
  public final ProgressBar progressBarPremios;

  @NonNull
  public final TextView subtitulo1;

  @NonNull
  public final TextView subtitulo2;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView titulo1;

  @NonNull
  public final TextView titulo2;

  @NonNull
  public final TextView todasUnidadesTxt;

  @NonNull
  public final TextView todosPremiosTxt;

  @NonNull
  public final TextView transferirTxt;

  @NonNull
  public final TextView txtExtrato;

  @NonNull
  public final TextView txtNome;

  @NonNull
  public final TextView txtSaldo;

  @NonNull
  public final TextView txtTrocar;

  /**
   * Typed as plain View, so only View methods are available on view and view2 without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Nothing in this class sets an adapter or layout manager on either RecyclerView; the lists show
   * no items until those are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView viewEmpresas;

  @NonNull
  public final RecyclerView viewPremios;

  private FragmentInicioBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout Slide,
      @NonNull Group group, @NonNull Group group2, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView72,
      @NonNull ImageView imgAbrirDetalhes, @NonNull ImageView imgCampanha,
      @NonNull ImageView imgLogo, @NonNull ImageView imgLogoRico,
      @NonNull ImageView imgNotificacoes, @NonNull ImageView imgNovaEmpresa,
      @NonNull ImageView imgTodasUnidadesTxt, @NonNull ImageView imgTodosPremiosTxt,
      @NonNull LinearLayout indicatorsContainer, @NonNull ViewPager2 introSliderViewPager,
      @NonNull LinearLayout linConteudo, @NonNull LinearLayout linImg,
      @NonNull LinearLayout linMenuExtrato, @NonNull LinearLayout linMenuTransferir,
      @NonNull LinearLayout linMenuTrocar, @NonNull LinearLayout linNovo,
      @NonNull LinearLayout linSaldo, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBarEmpresas, @NonNull ProgressBar progressBarPremios,
      @NonNull TextView subtitulo1, @NonNull TextView subtitulo2, @NonNull TextView textView10,
      @NonNull TextView textView12, @NonNull TextView textView17, @NonNull TextView textView5,
      @NonNull TextView titulo1, @NonNull TextView titulo2, @NonNull TextView todasUnidadesTxt,
      @NonNull TextView todosPremiosTxt, @NonNull TextView transferirTxt,
      @NonNull TextView txtExtrato, @NonNull TextView txtNome, @NonNull TextView txtSaldo,
      @NonNull TextView txtTrocar, @NonNull View view, @NonNull View view2,
      @NonNull RecyclerView viewEmpresas, @NonNull RecyclerView viewPremios) {
    // Only references are stored: the views stay in the tree under rootView, so if that tree is
    // replaced these fields still point at the old views.
    this.rootView = rootView;
    this.Slide = Slide;
    this.group = group;
    this.group2 = group2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView72 = imageView72;
    this.imgAbrirDetalhes = imgAbrirDetalhes;
    this.imgCampanha = imgCampanha;
    this.imgLogo = imgLogo;
    this.imgLogoRico = imgLogoRico;
    this.imgNotificacoes = imgNotificacoes;
    this.imgNovaEmpresa = imgNovaEmpresa;
    this.imgTodasUnidadesTxt = imgTodasUnidadesTxt;
    this.imgTodosPremiosTxt = imgTodosPremiosTxt;
    this.indicatorsContainer = indicatorsContainer;
    this.introSliderViewPager = introSliderViewPager;
    this.linConteudo = linConteudo;
    this.linImg = linImg;
    this.linMenuExtrato = linMenuExtrato;
    this.linMenuTransferir = linMenuTransferir;
    this.linMenuTrocar = linMenuTrocar;
    this.linNovo = linNovo;
    this.linSaldo = linSaldo;
    this.main = main;
    this.progressBarEmpresas = progressBarEmpresas;
    this.progressBarPremios = progressBarPremios;
    this.subtitulo1 = subtitulo1;
    this.subtitulo2 = subtitulo2;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.titulo1 = titulo1;
    this.titulo2 = titulo2;
    this.todasUnidadesTxt = todasUnidadesTxt;
    this.todosPremiosTxt = todosPremiosTxt;
    this.transferirTxt = transferirTxt;
    this.txtExtrato = txtExtrato;
    this.txtNome = txtNome;
    this.txtSaldo = txtSaldo;
    this.txtTrocar = txtTrocar;
    this.view = view;
    this.view2 = view2;
    this.viewEmpresas = viewEmpresas;
    this.viewPremios = viewPremios;
  }

  /**
   * Returns the same FrameLayout on every call, narrowing the View return type of ViewBinding so
   * callers get a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no layout params for the root and its
   * layout_width and layout_height attributes are not kept; the container that later adds it
   * supplies default params.
   */
  @NonNull
  public static FragmentInicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params suited to it, whereas attachToRoot true would make
    // inflate return the parent instead of the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_inicio, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so with attachToParent true the root is already inside parent if
    // bind then throws for a missing view.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated without the methods above;
   * every id below must exist under rootView, and rootView must be a FrameLayout.
   */
  @NonNull
  public static FragmentInicioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block can only be left by a break or by the return inside it, so the code after the
    // block runs solely when a lookup failed.
    missingId: {
      // id is assigned before its lookup, not after, so it already holds the failing id when the
      // break fires; swapping the two lines would report the previous view instead.
      id = R.id.Slide;
      // findChildViewById is generic and this assignment inserts a cast to LinearLayout, so a view
      // with this id but of another class throws ClassCastException here instead of taking the
      // null path.
      LinearLayout Slide = ViewBindings.findChildViewById(rootView, id);
      if (Slide == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView72;
      ImageView imageView72 = ViewBindings.findChildViewById(rootView, id);
      if (imageView72 == null) {
        break missingId;
      }

      id = R.id.imgAbrirDetalhes;
      ImageView imgAbrirDetalhes = ViewBindings.findChildViewById(rootView, id);
      if (imgAbrirDetalhes == null) {
        break missingId;
      }

      id = R.id.imgCampanha;
      ImageView imgCampanha = ViewBindings.findChildViewById(rootView, id);
      if (imgCampanha == null) {
        break missingId;
      }

      // Order decides which id is reported: if imgLogo and txtNome were both absent, the break
      // here leaves id as R.id.imgLogo, and txtNome is never looked up.
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgLogoRico;
      ImageView imgLogoRico = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoRico == null) {
        break missingId;
      }

      id = R.id.imgNotificacoes;
      ImageView imgNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificacoes == null) {
        break missingId;
      }

      id = R.id.imgNovaEmpresa;
      ImageView imgNovaEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (imgNovaEmpresa == null) {
        break missingId;
      }

      id = R.id.imgTodasUnidadesTxt;
      ImageView imgTodasUnidadesTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgTodasUnidadesTxt == null) {
        break missingId;
      }

      id = R.id.imgTodosPremiosTxt;
      ImageView imgTodosPremiosTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgTodosPremiosTxt == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.introSliderViewPager;
      ViewPager2 introSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introSliderViewPager == null) {
        break missingId;
      }

      id = R.id.linConteudo;
      LinearLayout linConteudo = ViewBindings.findChildViewById(rootView, id);
      if (linConteudo == null) {
        break missingId;
      }

      id = R.id.linImg;
      LinearLayout linImg = ViewBindings.findChildViewById(rootView, id);
      if (linImg == null) {
        break missingId;
      }

      id = R.id.linMenuExtrato;
      LinearLayout linMenuExtrato = ViewBindings.findChildViewById(rootView, id);
      if (linMenuExtrato == null) {
        break missingId;
      }

      id = R.id.linMenuTransferir;
      LinearLayout linMenuTransferir = ViewBindings.findChildViewById(rootView, id);
      if (linMenuTransferir == null) {
        break missingId;
      }

      id = R.id.linMenuTrocar;
      LinearLayout linMenuTrocar = ViewBindings.findChildViewById(rootView, id);
      if (linMenuTrocar == null) {
        break missingId;
      }

      id = R.id.linNovo;
      LinearLayout linNovo = ViewBindings.findChildViewById(rootView, id);
      if (linNovo == null) {
        break missingId;
      }

      id = R.id.linSaldo;
      LinearLayout linSaldo = ViewBindings.findChildViewById(rootView, id);
      if (linSaldo == null) {
        break missingId;
      }

      id = R.id.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.progressBarEmpresas;
      ProgressBar progressBarEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (progressBarEmpresas == null) {
        break missingId;
      }

      id = R.id.progressBarPremios;
      ProgressBar progressBarPremios = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPremios == null) {
        break missingId;
      }

      id = R.id.subtitulo1;
      TextView subtitulo1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitulo1 == null) {
        break missingId;
      }

      id = R.id.subtitulo2;
      TextView subtitulo2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitulo2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // textView5 comes after textView17 because the order is by text, character by character, so
      // '5' sorts after '1'; this order, not the screen order, decides which missing id is
      // reported first.
      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titulo1;
      TextView titulo1 = ViewBindings.findChildViewById(rootView, id);
      if (titulo1 == null) {
        break missingId;
      }

      id = R.id.titulo2;
      TextView titulo2 = ViewBindings.findChildViewById(rootView, id);
      if (titulo2 == null) {
        break missingId;
      }

      id = R.id.todasUnidadesTxt;
      TextView todasUnidadesTxt = ViewBindings.findChildViewById(rootView, id);
      if (todasUnidadesTxt == null) {
        break missingId;
      }

      id = R.id.todosPremiosTxt;
      TextView todosPremiosTxt = ViewBindings.findChildViewById(rootView, id);
      if (todosPremiosTxt == null) {
        break missingId;
      }

      id = R.id.transferirTxt;
      TextView transferirTxt = ViewBindings.findChildViewById(rootView, id);
      if (transferirTxt == null) {
        break missingId;
      }

      id = R.id.txtExtrato;
      TextView txtExtrato = ViewBindings.findChildViewById(rootView, id);
      if (txtExtrato == null) {
        break missingId;
      }

      id = R.id.txtNome;
      TextView txtNome = ViewBindings.findChildViewById(rootView, id);
      if (txtNome == null) {
        break missingId;
      }

      id = R.id.txtSaldo;
      TextView txtSaldo = ViewBindings.findChildViewById(rootView, id);
      if (txtSaldo == null) {
        break missingId;
      }

      id = R.id.txtTrocar;
      TextView txtTrocar = ViewBindings.findChildViewById(rootView, id);
      if (txtTrocar == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as View, so the cast in this assignment accepts any view class with this id; this
      // lookup fails only when the id is absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewEmpresas;
      RecyclerView viewEmpresas = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpresas == null) {
        break missingId;
      }

      // Last lookup, so its absence is reported only when all 44 earlier views were found.
      id = R.id.viewPremios;
      RecyclerView viewPremios = ViewBindings.findChildViewById(rootView, id);
      if (viewPremios == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all 45 lookups succeed, so a different ViewGroup
      // holding every id fails here with ClassCastException rather than with the
      // NullPointerException below.
      return new FragmentInicioBinding((FrameLayout) rootView, Slide, group, group2, imageView5,
          imageView6, imageView72, imgAbrirDetalhes, imgCampanha, imgLogo, imgLogoRico,
          imgNotificacoes, imgNovaEmpresa, imgTodasUnidadesTxt, imgTodosPremiosTxt,
          indicatorsContainer, introSliderViewPager, linConteudo, linImg, linMenuExtrato,
          linMenuTransferir, linMenuTrocar, linNovo, linSaldo, main, progressBarEmpresas,
          progressBarPremios, subtitulo1, subtitulo2, textView10, textView12, textView17, textView5,
          titulo1, titulo2, todasUnidadesTxt, todosPremiosTxt, transferirTxt, txtExtrato, txtNome,
          txtSaldo, txtTrocar, view, view2, viewEmpresas, viewPremios);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing txtSaldo is
    // reported as the app package followed by id/txtSaldo rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and thrown explicitly, so both inflate overloads pass it up to
    // their callers without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_perfil layout to typed fields so callers can reach them without
 * repeated lookups. Control enters through either inflate overload, which inflates the layout and
 * hands its root to bind, or through bind directly for a view inflated elsewhere. bind looks up
 * every required child by id in a fixed order. Only after all of them are found does it call the
 * private constructor, which stores each reference in a final field. If any lookup fails, no
 * binding is built and a NullPointerException naming the missing id is thrown instead.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and is set once from lookups under the same root view, so one binding never mixes views from two
 * different inflations.
 */
public final class FragmentPerfilBinding implements ViewBinding {
  /**
   * Holds the root handed to bind, cast to FrameLayout. getRoot returns it. It is the same object
   * as coordinatorLayout, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself to FrameLayout and stores it here, so
   * this field and rootView always refer to one object. If the layout's outer element were changed
   * to another class, the cast in bind would fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout coordinatorLayout;

  /**
   * The Group fields hold ConstraintLayout helpers found as descendants of the root. Setting
   * visibility on a Group applies it to every view the group references, so one call on a group
   * changes all of its members together.
   */
  @NonNull
  public final Group groupCentralAjuda;

  @NonNull
  public final Group groupDados;

  @NonNull
  public final Group groupFormas;

  @NonNull
  public final Group groupFormasCelular;

  @NonNull
  public final Group groupLogout;

  @NonNull
  public final Group groupNotificacoes;

  @NonNull
  public final Group groupNovidades;

  @NonNull
  public final Group groupPremios;

  @NonNull
  public final Group groupSeguranca;

  /**
   * Each ImageView field holds the child found under the R.id of the same name in bind. If a
   * layout child had that id but a class that is not an ImageView, the typed assignment in bind
   * would throw ClassCastException rather than return null.
   */
  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView17T;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView20N;

  @NonNull
  public final ImageView imageView20NC;

  @NonNull
  public final ImageView imageView20NS;

  @NonNull
  public final ImageView imageView20NT;

  @NonNull
  public final ImageView imageView20T;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView23T;

  @NonNull
  public final ImageView imgCarregarFoto;

  @NonNull
  public final ImageView imgCentral;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgNotificacoes;

  @NonNull
  public final ImageView imgNotificacoesPesoa;

  @NonNull
  public final ImageView imgNovidades;

  @NonNull
  public final ImageView imgPR;

  @NonNull
  public final ImageView imgPerfil;

  @NonNull
  public final ImageView imgSeguranca;

  @NonNull
  public final ImageView imgTermos;

  @NonNull
  public final ImageView imgVCentral;

  @NonNull
  public final ImageView imgVLogout;

  @NonNull
  public final ImageView imgVNotificacoes;

  @NonNull
  public final ImageView imgVNovidades;

  @NonNull
  public final ImageView imgVPR;

  @NonNull
  public final ImageView imgVSeguranca;

  @NonNull
  public final ImageView imgVTermos;

  /**
   * layCelular is typed as ConstraintLayout, while the layDados fields after it are LinearLayouts.
   * All of them must be descendants of the root, since findChildViewById searches only the root's
   * children and their subtrees, never the root view itself.
   */
  @NonNull
  public final ConstraintLayout layCelular;

  @NonNull
  public final LinearLayout layDadosCentral;

  @NonNull
  public final LinearLayout layDadosEmail;

  @NonNull
  public final LinearLayout layDadosLogout;

  @NonNull
  public final LinearLayout layDadosNotificacoes;

  @NonNull
  public final LinearLayout layDadosNovidades;

  @NonNull
  public final LinearLayout layDadosPessoais;

  @NonNull
  public final LinearLayout layDadosPremios;

  @NonNull
  public final LinearLayout layDadosSeguranca;

  @NonNull
  public final LinearLayout layDadosTelefone;

  /**
   * The TextView fields are never null once construction finishes, because bind reaches the
   * constructor only after every lookup, these included, has succeeded. Callers can set their text
   * without null checks.
   */
  @NonNull
  public final TextView nomeTxt;

  @NonNull
  public final TextView saldoTxt;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView33T;

  @NonNull
  public final TextView txtCentral;

  @NonNull
  public final TextView txtLogout;

  @NonNull
  public final TextView txtNotificacoes;

  @NonNull
  public final TextView txtNovidades;

  @NonNull
  public final TextView txtPR;

  @NonNull
  public final TextView txtSeguranca;

  @NonNull
  public final TextView txtTermos;

  @NonNull
  public final TextView versaoTxt;

  /**
   * Typed as plain View, so a widget of any class carrying the view4 id satisfies the lookup. It
   * is also the last id checked in bind.
   */
  @NonNull
  public final View view4;

  /**
   * Takes the root first, then every child in the same order as the field declarations and the
   * lookups in bind. Many neighbouring parameters share a type, so swapping two arguments in the
   * call from bind would still compile and silently bind the wrong views. The argument list in
   * bind must therefore be kept aligned with this parameter list.
   */
  private FragmentPerfilBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout coordinatorLayout, @NonNull Group groupCentralAjuda,
      @NonNull Group groupDados, @NonNull Group groupFormas, @NonNull Group groupFormasCelular,
      @NonNull Group groupLogout, @NonNull Group groupNotificacoes, @NonNull Group groupNovidades,
      @NonNull Group groupPremios, @NonNull Group groupSeguranca, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView17T,
      @NonNull ImageView imageView20, @NonNull ImageView imageView20N, @NonNull ImageView imageView20NC,
      @NonNull ImageView imageView20NS, @NonNull ImageView imageView20NT,
      @NonNull ImageView imageView20T, @NonNull ImageView imageView21, @NonNull ImageView imageView22,
      @NonNull ImageView imageView23, @NonNull ImageView imageView23T,
      @NonNull ImageView imgCarregarFoto, @NonNull ImageView imgCentral,
      @NonNull ImageView imgLogout, @NonNull ImageView imgNotificacoes,
      @NonNull ImageView imgNotificacoesPesoa, @NonNull ImageView imgNovidades,
      @NonNull ImageView imgPR, @NonNull ImageView imgPerfil, @NonNull ImageView imgSeguranca,
      @NonNull ImageView imgTermos, @NonNull ImageView imgVCentral, @NonNull ImageView imgVLogout,
      @NonNull ImageView imgVNotificacoes, @NonNull ImageView imgVNovidades,
      @NonNull ImageView imgVPR, @NonNull ImageView imgVSeguranca, @NonNull ImageView imgVTermos,
      @NonNull ConstraintLayout layCelular, @NonNull LinearLayout layDadosCentral,
      @NonNull LinearLayout layDadosEmail, @NonNull LinearLayout layDadosLogout,
      @NonNull LinearLayout layDadosNotificacoes, @NonNull LinearLayout layDadosNovidades,
      @NonNull LinearLayout layDadosPessoais, @NonNull LinearLayout layDadosPremios,
      @NonNull LinearLayout layDadosSeguranca, @NonNull LinearLayout layDadosTelefone,
      @NonNull TextView nomeTxt, @NonNull TextView saldoTxt, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView33, @NonNull TextView textView33T,
      @NonNull TextView txtCentral, @NonNull TextView txtLogout, @NonNull TextView txtNotificacoes,
      @NonNull TextView txtNovidades, @NonNull TextView txtPR, @NonNull TextView txtSeguranca,
      @NonNull TextView txtTermos, @NonNull TextView versaoTxt, @NonNull View view4) {
    // Plain assignments with no checks. The non-null guarantee comes from bind having found each
    // view before calling here, not from anything in this body.
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.groupCentralAjuda = groupCentralAjuda;
    this.groupDados = groupDados;
    this.groupFormas = groupFormas;
    this.groupFormasCelular = groupFormasCelular;
    this.groupLogout = groupLogout;
    this.groupNotificacoes = groupNotificacoes;
    this.groupNovidades = groupNovidades;
    this.groupPremios = groupPremios;
    this.groupSeguranca = groupSeguranca;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView17T = imageView17T;
    this.imageView20 = imageView20;
    this.imageView20N = imageView20N;
    this.imageView20NC = imageView20NC;
    this.imageView20NS = imageView20NS;
    this.imageView20NT = imageView20NT;
    this.imageView20T = imageView20T;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView23T = imageView23T;
    this.imgCarregarFoto = imgCarregarFoto;
    this.imgCentral = imgCentral;
    this.imgLogout = imgLogout;
    this.imgNotificacoes = imgNotificacoes;
    this.imgNotificacoesPesoa = imgNotificacoesPesoa;
    this.imgNovidades = imgNovidades;
    this.imgPR = imgPR;
    this.imgPerfil = imgPerfil;
    this.imgSeguranca = imgSeguranca;
    this.imgTermos = imgTermos;
    this.imgVCentral = imgVCentral;
    this.imgVLogout = imgVLogout;
    this.imgVNotificacoes = imgVNotificacoes;
    this.imgVNovidades = imgVNovidades;
    this.imgVPR = imgVPR;
    this.imgVSeguranca = imgVSeguranca;
    this.imgVTermos = imgVTermos;
    this.layCelular = layCelular;
    this.layDadosCentral = layDadosCentral;
    this.layDadosEmail = layDadosEmail;
    this.layDadosLogout = layDadosLogout;
    this.layDadosNotificacoes = layDadosNotificacoes;
    this.layDadosNovidades = layDadosNovidades;
    this.layDadosPessoais = layDadosPessoais;
    this.layDadosPremios = layDadosPremios;
    this.layDadosSeguranca = layDadosSeguranca;
    this.layDadosTelefone = layDadosTelefone;
    this.nomeTxt = nomeTxt;
    this.saldoTxt = saldoTxt;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView33 = textView33;
    this.textView33T = textView33T;
    this.txtCentral = txtCentral;
    this.txtLogout = txtLogout;
    this.txtNotificacoes = txtNotificacoes;
    this.txtNovidades = txtNovidades;
    this.txtPR = txtPR;
    this.txtSeguranca = txtSeguranca;
    this.txtTermos = txtTermos;
    this.versaoTxt = versaoTxt;
    this.view4 = view4;
  }

  /**
   * Meets the ViewBinding contract with a covariant FrameLayout return type, so callers get the
   * layout's outer element without casting it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and attaches nothing. The root's layout_ attributes
   * therefore get no parent to build LayoutParams from, and the caller must add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_perfil and returns its binding. When parent is given, it supplies
   * LayoutParams for the root even when attachToParent is false. When attachToParent is true,
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent. With true, the returned view would be parent itself, and bind would then try to cast
    // that to FrameLayout and search its children instead.
    View root = inflater.inflate(R.layout.fragment_perfil, parent, false);
    // Attaching is done by hand after inflation so that root stays the layout's own element.
    // addView with no index places the new view after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A layout missing a required view therefore throws only after its
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose root is a FrameLayout containing all the required ids. The root is cast
   * without an instanceof check, so a root of a different class throws ClassCastException before
   * any child lookup happens.
   */
  @NonNull
  public static FragmentPerfilBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets break missingId skip the remaining lookups and the constructor call,
    // landing on the error path after the block. The block can never finish normally, because its
    // last statement is a return, so the code after it runs only through a break.
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails here rather than being
      // reported as a missing id.
      FrameLayout coordinatorLayout = (FrameLayout) rootView;

      // id is written before each lookup so that, when a break fires, it still holds the id that
      // was just not found. For example, if groupCentralAjuda exists but groupDados does not, the
      // second check breaks with id equal to R.id.groupDados, and the exception message names that
      // resource.
      id = R.id.groupCentralAjuda;
      // findChildViewById returns null when no descendant has the id. Its return type is inferred
      // from the local variable, so a view of an unexpected class would throw ClassCastException
      // at this assignment instead of taking the break.
      Group groupCentralAjuda = ViewBindings.findChildViewById(rootView, id);
      if (groupCentralAjuda == null) {
        break missingId;
      }

      id = R.id.groupDados;
      Group groupDados = ViewBindings.findChildViewById(rootView, id);
      if (groupDados == null) {
        break missingId;
      }

      id = R.id.groupFormas;
      Group groupFormas = ViewBindings.findChildViewById(rootView, id);
      if (groupFormas == null) {
        break missingId;
      }

      id = R.id.groupFormasCelular;
      Group groupFormasCelular = ViewBindings.findChildViewById(rootView, id);
      if (groupFormasCelular == null) {
        break missingId;
      }

      id = R.id.groupLogout;
      Group groupLogout = ViewBindings.findChildViewById(rootView, id);
      if (groupLogout == null) {
        break missingId;
      }

      id = R.id.groupNotificacoes;
      Group groupNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (groupNotificacoes == null) {
        break missingId;
      }

      id = R.id.groupNovidades;
      Group groupNovidades = ViewBindings.findChildViewById(rootView, id);
      if (groupNovidades == null) {
        break missingId;
      }

      id = R.id.groupPremios;
      Group groupPremios = ViewBindings.findChildViewById(rootView, id);
      if (groupPremios == null) {
        break missingId;
      }

      id = R.id.groupSeguranca;
      Group groupSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (groupSeguranca == null) {
        break missingId;
      }

      // The ImageView checks start here. Because the first failure stops the search, the order of
      // checks decides which id is reported when several views are missing at once; later ones are
      // never looked up.
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView17T;
      ImageView imageView17T = ViewBindings.findChildViewById(rootView, id);
      if (imageView17T == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageView20N;
      ImageView imageView20N = ViewBindings.findChildViewById(rootView, id);
      if (imageView20N == null) {
        break missingId;
      }

      id = R.id.imageView20NC;
      ImageView imageView20NC = ViewBindings.findChildViewById(rootView, id);
      if (imageView20NC == null) {
        break missingId;
      }

      id = R.id.imageView20NS;
      ImageView imageView20NS = ViewBindings.findChildViewById(rootView, id);
      if (imageView20NS == null) {
        break missingId;
      }

      id = R.id.imageView20NT;
      ImageView imageView20NT = ViewBindings.findChildViewById(rootView, id);
      if (imageView20NT == null) {
        break missingId;
      }

      id = R.id.imageView20T;
      ImageView imageView20T = ViewBindings.findChildViewById(rootView, id);
      if (imageView20T == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView23T;
      ImageView imageView23T = ViewBindings.findChildViewById(rootView, id);
      if (imageView23T == null) {
        break missingId;
      }

      id = R.id.imgCarregarFoto;
      ImageView imgCarregarFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgCarregarFoto == null) {
        break missingId;
      }

      id = R.id.imgCentral;
      ImageView imgCentral = ViewBindings.findChildViewById(rootView, id);
      if (imgCentral == null) {
        break missingId;
      }

      id = R.id.imgLogout;
      ImageView imgLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgLogout == null) {
        break missingId;
      }

      id = R.id.imgNotificacoes;
      ImageView imgNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificacoes == null) {
        break missingId;
      }

      id = R.id.imgNotificacoesPesoa;
      ImageView imgNotificacoesPesoa = ViewBindings.findChildViewById(rootView, id);
      if (imgNotificacoesPesoa == null) {
        break missingId;
      }

      id = R.id.imgNovidades;
      ImageView imgNovidades = ViewBindings.findChildViewById(rootView, id);
      if (imgNovidades == null) {
        break missingId;
      }

      id = R.id.imgPR;
      ImageView imgPR = ViewBindings.findChildViewById(rootView, id);
      if (imgPR == null) {
        break missingId;
      }

      id = R.id.imgPerfil;
      ImageView imgPerfil = ViewBindings.findChildViewById(rootView, id);
      if (imgPerfil == null) {
        break missingId;
      }

      id = R.id.imgSeguranca;
      ImageView imgSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (imgSeguranca == null) {
        break missingId;
      }

      id = R.id.imgTermos;
      ImageView imgTermos = ViewBindings.findChildViewById(rootView, id);
      if (imgTermos == null) {
        break missingId;
      }

      id = R.id.imgVCentral;
      ImageView imgVCentral = ViewBindings.findChildViewById(rootView, id);
      if (imgVCentral == null) {
        break missingId;
      }

      id = R.id.imgVLogout;
      ImageView imgVLogout = ViewBindings.findChildViewById(rootView, id);
      if (imgVLogout == null) {
        break missingId;
      }

      id = R.id.imgVNotificacoes;
      ImageView imgVNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (imgVNotificacoes == null) {
        break missingId;
      }

      id = R.id.imgVNovidades;
      ImageView imgVNovidades = ViewBindings.findChildViewById(rootView, id);
      if (imgVNovidades == null) {
        break missingId;
      }

      id = R.id.imgVPR;
      ImageView imgVPR = ViewBindings.findChildViewById(rootView, id);
      if (imgVPR == null) {
        break missingId;
      }

      id = R.id.imgVSeguranca;
      ImageView imgVSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (imgVSeguranca == null) {
        break missingId;
      }

      id = R.id.imgVTermos;
      ImageView imgVTermos = ViewBindings.findChildViewById(rootView, id);
      if (imgVTermos == null) {
        break missingId;
      }

      // The container lookups follow. The id here must belong to a ConstraintLayout or a subclass
      // of it, unlike the LinearLayout ids after it.
      id = R.id.layCelular;
      ConstraintLayout layCelular = ViewBindings.findChildViewById(rootView, id);
      if (layCelular == null) {
        break missingId;
      }

      id = R.id.layDadosCentral;
      LinearLayout layDadosCentral = ViewBindings.findChildViewById(rootView, id);
      if (layDadosCentral == null) {
        break missingId;
      }

      id = R.id.layDadosEmail;
      LinearLayout layDadosEmail = ViewBindings.findChildViewById(rootView, id);
      if (layDadosEmail == null) {
        break missingId;
      }

      id = R.id.layDadosLogout;
      LinearLayout layDadosLogout = ViewBindings.findChildViewById(rootView, id);
      if (layDadosLogout == null) {
        break missingId;
      }

      id = R.id.layDadosNotificacoes;
      LinearLayout layDadosNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (layDadosNotificacoes == null) {
        break missingId;
      }

      id = R.id.layDadosNovidades;
      LinearLayout layDadosNovidades = ViewBindings.findChildViewById(rootView, id);
      if (layDadosNovidades == null) {
        break missingId;
      }

      id = R.id.layDadosPessoais;
      LinearLayout layDadosPessoais = ViewBindings.findChildViewById(rootView, id);
      if (layDadosPessoais == null) {
        break missingId;
      }

      id = R.id.layDadosPremios;
      LinearLayout layDadosPremios = ViewBindings.findChildViewById(rootView, id);
      if (layDadosPremios == null) {
        break missingId;
      }

      id = R.id.layDadosSeguranca;
      LinearLayout layDadosSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (layDadosSeguranca == null) {
        break missingId;
      }

      id = R.id.layDadosTelefone;
      LinearLayout layDadosTelefone = ViewBindings.findChildViewById(rootView, id);
      if (layDadosTelefone == null) {
        break missingId;
      }

      // The TextView lookups follow. They still need every earlier lookup to have succeeded, so a
      // missing group or image is reported before any missing text view.
      id = R.id.nomeTxt;
      TextView nomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (nomeTxt == null) {
        break missingId;
      }

      id = R.id.saldoTxt;
      TextView saldoTxt = ViewBindings.findChildViewById(rootView, id);
      if (saldoTxt == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView33T;
      TextView textView33T = ViewBindings.findChildViewById(rootView, id);
      if (textView33T == null) {
        break missingId;
      }

      id = R.id.txtCentral;
      TextView txtCentral = ViewBindings.findChildViewById(rootView, id);
      if (txtCentral == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      TextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtNotificacoes;
      TextView txtNotificacoes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificacoes == null) {
        break missingId;
      }

      id = R.id.txtNovidades;
      TextView txtNovidades = ViewBindings.findChildViewById(rootView, id);
      if (txtNovidades == null) {
        break missingId;
      }

      id = R.id.txtPR;
      TextView txtPR = ViewBindings.findChildViewById(rootView, id);
      if (txtPR == null) {
        break missingId;
      }

      id = R.id.txtSeguranca;
      TextView txtSeguranca = ViewBindings.findChildViewById(rootView, id);
      if (txtSeguranca == null) {
        break missingId;
      }

      id = R.id.txtTermos;
      TextView txtTermos = ViewBindings.findChildViewById(rootView, id);
      if (txtTermos == null) {
        break missingId;
      }

      id = R.id.versaoTxt;
      TextView versaoTxt = ViewBindings.findChildViewById(rootView, id);
      if (versaoTxt == null) {
        break missingId;
      }

      // As the final check, this id appears in the error message only when every other required
      // view was found.
      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the first
      // argument and is also passed, already cast, as coordinatorLayout, which gives the two
      // fields one object.
      return new FragmentPerfilBinding((FrameLayout) rootView, coordinatorLayout,
          groupCentralAjuda, groupDados, groupFormas, groupFormasCelular, groupLogout,
          groupNotificacoes, groupNovidades, groupPremios, groupSeguranca, imageView16, imageView17,
          imageView17T, imageView20, imageView20N, imageView20NC, imageView20NS, imageView20NT,
          imageView20T, imageView21, imageView22, imageView23, imageView23T, imgCarregarFoto,
          imgCentral, imgLogout, imgNotificacoes, imgNotificacoesPesoa, imgNovidades, imgPR,
          imgPerfil, imgSeguranca, imgTermos, imgVCentral, imgVLogout, imgVNotificacoes,
          imgVNovidades, imgVPR, imgVSeguranca, imgVTermos, layCelular, layDadosCentral,
          layDadosEmail, layDadosLogout, layDadosNotificacoes, layDadosNovidades, layDadosPessoais,
          layDadosPremios, layDadosSeguranca, layDadosTelefone, nomeTxt, saldoTxt, textView30,
          textView31, textView33, textView33T, txtCentral, txtLogout, txtNotificacoes, txtNovidades,
          txtPR, txtSeguranca, txtTermos, versaoTxt, view4);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:type/entry, so the message is readable. It would throw Resources.NotFoundException
    // for an id unknown to the resources, but id here always comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a NullPointerException, not a null binding, when the layout lacks a required
    // child. The message is the fixed prefix followed by the resource name from the line above,
    // for example ending in id/groupDados in the case traced earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

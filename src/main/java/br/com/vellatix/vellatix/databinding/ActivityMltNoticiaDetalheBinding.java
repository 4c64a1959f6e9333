/*
 * Collects typed references to the views of the activity_mlt_noticia_detalhe layout: seventeen
 * children found by id plus the root. Construction runs through bind, reached either directly with
 * an inflated root or through the two inflate overloads. bind walks the ids one at a time and
 * returns a new instance only when all are found, so callers can use every public field without
 * null checks. The root must be a ConstraintLayout and is exposed twice, as main and through
 * getRoot.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * The constructor is private, so bind is the only path to an instance and its checks cannot be
 * skipped.
 */
public final class ActivityMltNoticiaDetalheBinding implements ViewBinding {
    public final TextView bonusTxt;
    public final Button btnRegras;
    public final ImageView imageView15;
    public final ImageView imageView168;
    public final ImageView imageView169;
    public final ImageView imageView1698;
    public final ImageView imgNoticia;
    public final ImageView imgVoltar;
    public final LinearLayout layBonus;
    public final LinearLayout linDetalhesEmpresa;
    public final LinearLayout linearLayout4;
    public final TextView localTxt;
    public final ConstraintLayout main;
    public final TextView noticiaDetallheTxt;
    public final TextView noticiaTxt;
    public final TextView periodoTxt;
    /**
     * Same object as the public main field; returned by getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView textView15;
    public final TextView valorTxt;

    /**
     * Receives views bind has already verified. Many parameters share the types TextView,
     * ImageView or LinearLayout, so a reordered argument in the call from bind would still compile
     * and put a view in the wrong field.
     */
    private ActivityMltNoticiaDetalheBinding(ConstraintLayout rootView, TextView bonusTxt, Button btnRegras, ImageView imageView15, ImageView imageView168, ImageView imageView169, ImageView imageView1698, ImageView imgNoticia, ImageView imgVoltar, LinearLayout layBonus, LinearLayout linDetalhesEmpresa, LinearLayout linearLayout4, TextView localTxt, ConstraintLayout main, TextView noticiaDetallheTxt, TextView noticiaTxt, TextView periodoTxt, TextView textView15, TextView valorTxt) {
        this.rootView = rootView;
        this.bonusTxt = bonusTxt;
        this.btnRegras = btnRegras;
        this.imageView15 = imageView15;
        this.imageView168 = imageView168;
        this.imageView169 = imageView169;
        this.imageView1698 = imageView1698;
        this.imgNoticia = imgNoticia;
        this.imgVoltar = imgVoltar;
        this.layBonus = layBonus;
        this.linDetalhesEmpresa = linDetalhesEmpresa;
        this.linearLayout4 = linearLayout4;
        this.localTxt = localTxt;
        this.main = main;
        this.noticiaDetallheTxt = noticiaDetallheTxt;
        this.noticiaTxt = noticiaTxt;
        this.periodoTxt = periodoTxt;
        this.textView15 = textView15;
        this.valorTxt = valorTxt;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater is told not to attach, so parent only supplies layout params; attaching then
     * happens here with addView when requested. The result always wraps the inflated layout rather
     * than parent, and true with a null parent fails at addView.
     */
    public static ActivityMltNoticiaDetalheBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mlt_noticia_detalhe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No parent, so no layout params come from a container and nothing is attached.
     */
    public static ActivityMltNoticiaDetalheBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * i always holds the id of the lookup in progress, set just before the search. When a search
     * returns null, control drops out of every enclosing if to the throw with i unchanged.
     * Example: if bonusTxt through imgVoltar are found but layBonus is absent, the chain stops at
     * the ninth lookup and the message names layBonus; later ids such as valorTxt are never
     * searched.
     */
    public static ActivityMltNoticiaDetalheBinding bind(View rootView) {
        int i = R.id.bonusTxt;
        TextView bonusTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (bonusTxt != null) {
            i = R.id.btnRegras;
            // A view with this id that is not a Button, or a subclass of it, throws
            // ClassCastException here instead of the NullPointerException below.
            Button btnRegras = (Button) ViewBindings.findChildViewById(rootView, i);
            if (btnRegras != null) {
                i = R.id.imageView15;
                ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imageView15 != null) {
                    i = R.id.imageView168;
                    ImageView imageView168 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageView168 != null) {
                        i = R.id.imageView169;
                        ImageView imageView169 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageView169 != null) {
                            i = R.id.imageView1698;
                            ImageView imageView1698 = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (imageView1698 != null) {
                                i = R.id.imgNoticia;
                                ImageView imgNoticia = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (imgNoticia != null) {
                                    i = R.id.imgVoltar;
                                    ImageView imgVoltar = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (imgVoltar != null) {
                                        i = R.id.layBonus;
                                        LinearLayout layBonus = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (layBonus != null) {
                                            i = R.id.linDetalhesEmpresa;
                                            LinearLayout linDetalhesEmpresa = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                            if (linDetalhesEmpresa != null) {
                                                i = R.id.linearLayout4;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                if (linearLayout4 != null) {
                                                    i = R.id.localTxt;
                                                    TextView localTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (localTxt != null) {
                                                        // main needs no search because it is the root; this
                                                        // cast fails with ClassCastException if the root is
                                                        // another type, but only after the twelve lookups
                                                        // before it succeeded.
                                                        ConstraintLayout main = (ConstraintLayout) rootView;
                                                        i = R.id.noticiaDetallheTxt;
                                                        TextView noticiaDetallheTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                        if (noticiaDetallheTxt != null) {
                                                            i = R.id.noticiaTxt;
                                                            TextView noticiaTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                            if (noticiaTxt != null) {
                                                                i = R.id.periodoTxt;
                                                                TextView periodoTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                if (periodoTxt != null) {
                                                                    i = R.id.textView15;
                                                                    TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                    if (textView15 != null) {
                                                                        i = R.id.valorTxt;
                                                                        TextView valorTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                                        if (valorTxt != null) {
                                                                            // Reached only after all seventeen searches succeed;
                                                                            // the root is cast again for the rootView parameter
                                                                            // and is the same object as main.
                                                                            return new ActivityMltNoticiaDetalheBinding((ConstraintLayout) rootView, bonusTxt, btnRegras, imageView15, imageView168, imageView169, imageView1698, imgNoticia, imgVoltar, layBonus, linDetalhesEmpresa, linearLayout4, localTxt, main, noticiaDetallheTxt, noticiaTxt, periodoTxt, textView15, valorTxt);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id in i into its package:type/entry name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(i);
        // The exception is unchecked, so neither inflate overload nor bind declares it; a layout
        // lacking any required id fails on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

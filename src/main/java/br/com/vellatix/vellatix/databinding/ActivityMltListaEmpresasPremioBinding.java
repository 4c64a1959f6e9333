/*
 * Gives typed, final references to the views of the activity_mlt_lista_empresas_premio layout so
 * code reaches them without repeated lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind searches for eleven required ids in a fixed order and builds the object only when
 * every one is found, so no public field of a returned instance is null. The root must be a
 * ConstraintLayout; it is stored both as the private rootView returned by getRoot and as the
 * public main field.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

/**
 * Instances come only from bind, since the constructor is private; the fields are final, so an
 * instance stays tied to the views it was built with.
 */
public final class ActivityMltListaEmpresasPremioBinding implements ViewBinding {
    public final TextView fatorTxt;
    public final ImageView imageView10;
    public final ImageView img;
    public final ImageView imgCategoria;
    public final ImageView imgLogo;
    public final ImageView imgVoltar;
    public final LinearLayout linearLayout4;
    public final ConstraintLayout main;
    public final ProgressBar progressBarUnidades;
    /**
     * Same object as main, kept private and handed out through getRoot as ViewBinding requires.
     */
    private final ConstraintLayout rootView;
    public final TextView textView21;
    public final TextView unidadeTxt;
    public final RecyclerView viewUnidades;

    /**
     * Only stores references; all presence and type checks have already run in bind.
     */
    private ActivityMltListaEmpresasPremioBinding(ConstraintLayout rootView, TextView fatorTxt, ImageView imageView10, ImageView img, ImageView imgCategoria, ImageView imgLogo, ImageView imgVoltar, LinearLayout linearLayout4, ConstraintLayout main, ProgressBar progressBarUnidades, TextView textView21, TextView unidadeTxt, RecyclerView viewUnidades) {
        this.rootView = rootView;
        this.fatorTxt = fatorTxt;
        this.imageView10 = imageView10;
        this.img = img;
        this.imgCategoria = imgCategoria;
        this.imgLogo = imgLogo;
        this.imgVoltar = imgVoltar;
        this.linearLayout4 = linearLayout4;
        this.main = main;
        this.progressBarUnidades = progressBarUnidades;
        this.textView21 = textView21;
        this.unidadeTxt = unidadeTxt;
        this.viewUnidades = viewUnidades;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The layout is always inflated with attachToRoot false, so parent only supplies layout
     * params, and is added to parent by hand afterwards; the returned binding therefore wraps the
     * inflated layout, never parent. Passing true with a null parent fails at addView.
     */
    public static ActivityMltListaEmpresasPremioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mlt_lista_empresas_premio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so the root's
     * own layout attributes are not applied at inflation.
     */
    public static ActivityMltListaEmpresasPremioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Each step stores the next id in i before searching, so when a lookup returns null the nested
     * ifs fall through with i still holding that id. Example: with fatorTxt, imageView10 and img
     * present but imgCategoria absent, i equals R.id.imgCategoria at the throw and the message
     * names it.
     */
    public static ActivityMltListaEmpresasPremioBinding bind(View rootView) {
        int i = R.id.fatorTxt;
        TextView fatorTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (fatorTxt != null) {
            i = R.id.imageView10;
            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imageView10 != null) {
                i = R.id.img;
                ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (img != null) {
                    i = R.id.imgCategoria;
                    ImageView imgCategoria = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imgCategoria != null) {
                        i = R.id.imgLogo;
                        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imgLogo != null) {
                            i = R.id.imgVoltar;
                            ImageView imgVoltar = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (imgVoltar != null) {
                                i = R.id.linearLayout4;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                if (linearLayout4 != null) {
                                    // main is the root itself, cast rather than searched for; a
                                    // root that is not a ConstraintLayout throws
                                    // ClassCastException here, after the first seven lookups.
                                    ConstraintLayout main = (ConstraintLayout) rootView;
                                    i = R.id.progressBarUnidades;
                                    ProgressBar progressBarUnidades = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                    if (progressBarUnidades != null) {
                                        i = R.id.textView21;
                                        TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (textView21 != null) {
                                            i = R.id.unidadeTxt;
                                            TextView unidadeTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
                                            if (unidadeTxt != null) {
                                                i = R.id.viewUnidades;
                                                RecyclerView viewUnidades = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                                if (viewUnidades != null) {
                                                    return new ActivityMltListaEmpresasPremioBinding((ConstraintLayout) rootView, fatorTxt, imageView10, img, imgCategoria, imgLogo, imgVoltar, linearLayout4, main, progressBarUnidades, textView21, unidadeTxt, viewUnidades);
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
        // getResourceName returns the full package:type/entry name, so the message ends with
        // something like id/viewUnidades rather than a bare number.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

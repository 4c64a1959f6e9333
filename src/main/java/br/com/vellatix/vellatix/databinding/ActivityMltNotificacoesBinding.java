/*
 * Provides typed references to the views of the activity_mlt_notificacoes layout, created through
 * bind either directly or via the inflate overloads. bind looks up six child ids in order and
 * throws on the first one absent, naming it, so every public field of a returned instance is set.
 * The root must be a ConstraintLayout and is both main and the value of getRoot.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ActivityMltNotificacoesBinding implements ViewBinding {
    public final ImageView imgConfiguracoes;
    public final ImageView imgVoltar;
    public final ConstraintLayout main;
    public final ProgressBar progressBarNotificacoes;
    private final ConstraintLayout rootView;
    public final TextView textView41;
    /**
     * Typed as plain View, so bind applies no cast and accepts any view type under this id.
     */
    public final View view5;
    public final RecyclerView viewNotificacoes;

    private ActivityMltNotificacoesBinding(ConstraintLayout rootView, ImageView imgConfiguracoes, ImageView imgVoltar, ConstraintLayout main, ProgressBar progressBarNotificacoes, TextView textView41, View view5, RecyclerView viewNotificacoes) {
        this.rootView = rootView;
        this.imgConfiguracoes = imgConfiguracoes;
        this.imgVoltar = imgVoltar;
        this.main = main;
        this.progressBarNotificacoes = progressBarNotificacoes;
        this.textView41 = textView41;
        this.view5 = view5;
        this.viewNotificacoes = viewNotificacoes;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching, then adds the root to parent only when asked; true with a null
     * parent fails at addView.
     */
    public static ActivityMltNotificacoesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mlt_notificacoes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMltNotificacoesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMltNotificacoesBinding bind(View rootView) {
        // Declared before the checks so it can be assigned inside the condition that also tests
        // textView41.
        View view5;
        int i = R.id.imgConfiguracoes;
        ImageView imgConfiguracoes = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imgConfiguracoes != null) {
            i = R.id.imgVoltar;
            ImageView imgVoltar = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgVoltar != null) {
                // The root is cast rather than searched for; a root of another type throws
                // ClassCastException after the first two lookups.
                ConstraintLayout main = (ConstraintLayout) rootView;
                i = R.id.progressBarNotificacoes;
                ProgressBar progressBarNotificacoes = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                if (progressBarNotificacoes != null) {
                    i = R.id.textView41;
                    TextView textView41 = (TextView) ViewBindings.findChildViewById(rootView, i);
                    // The && short-circuits, so view5 is searched only once textView41 is found,
                    // and i is set to R.id.view5 inside the expression so a missing view5 is still
                    // the id reported; a missing textView41 leaves i at R.id.textView41.
                    if (textView41 != null && (view5 = ViewBindings.findChildViewById(rootView, (i = R.id.view5))) != null) {
                        i = R.id.viewNotificacoes;
                        RecyclerView viewNotificacoes = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (viewNotificacoes != null) {
                            return new ActivityMltNotificacoesBinding((ConstraintLayout) rootView, imgConfiguracoes, imgVoltar, main, progressBarNotificacoes, textView41, view5, viewNotificacoes);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

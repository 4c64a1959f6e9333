/*
 * Holds typed references to the views of the activity_mlt_meus_premios layout, built either by
 * inflating that layout or by binding an existing root. Both inflate overloads end in bind, which
 * checks four child ids in turn and throws naming the first one absent, so a returned instance
 * never holds a null field. The root, which must be a ConstraintLayout, serves as both main and
 * the value of getRoot.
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

public final class ActivityMltMeusPremiosBinding implements ViewBinding {
    public final ImageView imgVoltar;
    public final ConstraintLayout main;
    public final ProgressBar progressBarPremios;
    private final ConstraintLayout rootView;
    public final TextView textView29;
    public final RecyclerView viewPremios;

    private ActivityMltMeusPremiosBinding(ConstraintLayout rootView, ImageView imgVoltar, ConstraintLayout main, ProgressBar progressBarPremios, TextView textView29, RecyclerView viewPremios) {
        this.rootView = rootView;
        this.imgVoltar = imgVoltar;
        this.main = main;
        this.progressBarPremios = progressBarPremios;
        this.textView29 = textView29;
        this.viewPremios = viewPremios;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without attaching and adds the root to parent only when attachToParent is true,
     * which then needs a non-null parent.
     */
    public static ActivityMltMeusPremiosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mlt_meus_premios, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMltMeusPremiosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Checks run in the order imgVoltar, progressBarPremios, textView29, viewPremios. If
     * progressBarPremios is missing, i still holds its id when the chain ends, so the message
     * names it and not a later view.
     */
    public static ActivityMltMeusPremiosBinding bind(View rootView) {
        int i = R.id.imgVoltar;
        ImageView imgVoltar = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imgVoltar != null) {
            // The root is cast, not looked up; a root of another type throws ClassCastException
            // once imgVoltar has been found.
            ConstraintLayout main = (ConstraintLayout) rootView;
            i = R.id.progressBarPremios;
            ProgressBar progressBarPremios = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (progressBarPremios != null) {
                i = R.id.textView29;
                TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (textView29 != null) {
                    i = R.id.viewPremios;
                    RecyclerView viewPremios = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (viewPremios != null) {
                        return new ActivityMltMeusPremiosBinding((ConstraintLayout) rootView, imgVoltar, main, progressBarPremios, textView29, viewPremios);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

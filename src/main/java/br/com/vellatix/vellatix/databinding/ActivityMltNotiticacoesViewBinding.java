/*
 * Holds typed references to the back button and web view of the activity_mlt_notiticacoes_view
 * layout, built by bind either directly or through the inflate overloads. bind checks both ids and
 * returns an instance only when both exist, and the ConstraintLayout root serves as main and as
 * getRoot's result.
 */
package br.com.vellatix.vellatix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.vellatix.vellatix.R;

public final class ActivityMltNotiticacoesViewBinding implements ViewBinding {
    public final ImageButton backButton;
    public final ConstraintLayout main;
    private final ConstraintLayout rootView;
    public final WebView webview;

    private ActivityMltNotiticacoesViewBinding(ConstraintLayout rootView, ImageButton backButton, ConstraintLayout main, WebView webview) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.main = main;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is added to parent by hand only when attachToParent is true, so the binding always
     * wraps the inflated layout.
     */
    public static ActivityMltNotiticacoesViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mlt_notiticacoes_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMltNotiticacoesViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If backButton is absent the message names backButton and webview is never searched; if only
     * webview is absent, i was updated first, so webview is named.
     */
    public static ActivityMltNotiticacoesViewBinding bind(View rootView) {
        int i = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, i);
        if (backButton != null) {
            ConstraintLayout main = (ConstraintLayout) rootView;
            i = R.id.webview;
            // A view with this id that is not a WebView throws ClassCastException here.
            WebView webview = (WebView) ViewBindings.findChildViewById(rootView, i);
            if (webview != null) {
                return new ActivityMltNotiticacoesViewBinding((ConstraintLayout) rootView, backButton, main, webview);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

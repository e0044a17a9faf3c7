/*
 * Typed access to the inflated activity_note_for_questions layout: a text view, a top bar and a
 * web view, plus a bindable click listener that the concrete subclass wires into the layout. Both
 * inflate overloads and bind ask the data binding library to build the binding with the default
 * component and cast it to this type.
 */
package com.melvotia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handong.framework.widget.TopBar;
import com.melvotia.app.R;

public abstract class ActivityNoteForQuestionsBinding extends ViewDataBinding {

    @NonNull
    public final TextView textview;
    @NonNull
    public final TopBar topBar;
    @NonNull
    public final WebView wvMv;

    /**
     * Holds the current click listener, possibly null; only subclasses write it, and getListener
     * hands back whatever was last set.
     */
    @Bindable
    protected View.OnClickListener mListener;

    protected ActivityNoteForQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textview, TopBar topBar, WebView wvMv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textview = textview;
        this.topBar = topBar;
        this.wvMv = wvMv;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityNoteForQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityNoteForQuestionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_note_for_questions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoteForQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityNoteForQuestionsBinding bind(@NonNull View view) {
        return (ActivityNoteForQuestionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_note_for_questions);
    }
}

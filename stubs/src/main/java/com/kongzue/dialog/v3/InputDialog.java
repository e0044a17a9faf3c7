// Stand-in for DialogV3's InputDialog (com.kongzue.dialog), which no registry serves: a MessageDialog with a text field.
package com.kongzue.dialog.v3;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.InputInfo;

public class InputDialog extends MessageDialog {
    private OnInputDialogButtonClickListener inputListener;
    private String hintText;
    private InputInfo inputInfo;
    private EditText editText;

    private InputDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static InputDialog build(AppCompatActivity activity) {
        return new InputDialog(activity);
    }

    @Override
    public InputDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public InputDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public InputDialog setCancelButton(String text) {
        super.setCancelButton(text);
        return this;
    }

    public InputDialog setOkButton(String text, OnInputDialogButtonClickListener listener) {
        okText = text;
        inputListener = listener;
        return this;
    }

    public InputDialog setHintText(String hintText) {
        this.hintText = hintText;
        return this;
    }

    public InputDialog setInputInfo(InputInfo inputInfo) {
        this.inputInfo = inputInfo;
        return this;
    }

    public InputDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    protected View contentView() {
        editText = new EditText(activity);
        editText.setHint(hintText);
        if (inputInfo != null) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | inputInfo.getInputType());
            if (inputInfo.getTextInfo() != null) {
                editText.setTextColor(inputInfo.getTextInfo().getFontColor());
            }
        }
        return editText;
    }

    @Override
    protected boolean onOk(View v) {
        return inputListener != null && inputListener.onClick(this, v, editText.getText().toString());
    }
}

package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A confirmation: the message from resId, OK runs onAction, Cancel closes it. */
public class AppDialog {
    public Function0<Unit> onAction;
    private final AlertDialog.Builder builder;

    public AppDialog(Context context, int resId) {
        this.builder = new AlertDialog.Builder(context)
                .setMessage(resId)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onAction != null) {
                        onAction.invoke();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
    }

    public void show() {
        builder.show();
    }
}

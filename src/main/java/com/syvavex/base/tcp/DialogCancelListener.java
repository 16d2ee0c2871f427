package com.syvavex.base.tcp;

import android.content.DialogInterface;

final class DialogCancelListener
    implements DialogInterface.OnCancelListener
{
    final DialogOwner dialog;

    DialogCancelListener(DialogOwner owner)
    {
        this.dialog = owner;
    }

    public final void onCancel(DialogInterface dialogInterface)
    {
        this.dialog.client.abort();
    }
}

/*
 * Forwards a dialog's cancellation to the owner's client by calling its abort method; the listener
 * does nothing else.
 */
package com.syvavex.base.tcp;

import android.content.DialogInterface;

final class DialogCancelListener
    implements DialogInterface.OnCancelListener
{
    final DialogOwner owner;

    DialogCancelListener(DialogOwner owner)
    {
        this.owner = owner;
    }

    public final void onCancel(DialogInterface dialogInterface)
    {
        this.owner.client.abort();
    }
}

/*
 * Avatar screen: onCreate fills a grid with big faces 1 to 29, all sharing one
 * AvatarSelectListener, and highlights the slot the intent names, where -1 means the no-avatar
 * view. save starts ChangeAvatarTask. uploadPicture asks the system for any image, and
 * onActivityResult decodes the returned content into avatarBitmap before starting
 * UploadAvatarTask.
 */
package com.syvavex.base.manageaccount;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syvavex.base.BaseActivity;
import com.syvavex.base.DrawableResourceIds;
import com.syvavex.base.R;
import com.syvavex.base.tcp.FaceImages;
import com.syvavex.base.tcp.FaceSize;

import java.io.InputStream;

/**
 * Picks one of the built-in faces 1..29 or none (ChangeAvatarTask), or uploads a picture chosen from
 * the device (UploadAvatarTask).
 */
public class ChangeIconActivity extends BaseActivity {
    static final int PICK_PICTURE = 1;
    /**
     * Sized 30 so a face number is its own index; slot 0 is never filled because the loop starts
     * at 1.
     */
    final View[] avatarViews = new View[30];
    View noAvatarView;
    int selectedIndex;
    Bitmap avatarBitmap;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.change_icon);
        // The extra is the server's avatar id less one: the slot of the face.
        selectedIndex = getIntent().getIntExtra("avatar_id", 2);
        AvatarSelectListener listener = new AvatarSelectListener(this);
        ViewGroup grid = (ViewGroup) findViewById(R.id.avatarGrid);
        for (int i = 1; i < 30; i++) {
            ImageView face = new ImageView(this);
            face.setImageBitmap(FaceImages.getFace(FaceSize.BIG, i));
            face.setPadding(6, 6, 6, 6);
            face.setOnClickListener(listener);
            grid.addView(face);
            avatarViews[i] = face;
        }
        noAvatarView = findViewById(R.id.noAvatar);
        noAvatarView.setOnClickListener(listener);
        // -1 picks the no-avatar view and 1 to 29 pick a face; 0, or any number past 29,
        // highlights nothing.
        View selected = selectedIndex == -1 ? noAvatarView : selectedIndex > 0 && selectedIndex < 30 ? avatarViews[selectedIndex] : null;
        if (selected != null) {
            selected.setBackgroundDrawable(getResources().getDrawable(DrawableResourceIds.selectedBackground));
        }
    }

    public void save(View view) {
        new ChangeAvatarTask(this).execute();
    }

    public void uploadPicture(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, results for other requests and intents carrying no content URI are
        // ignored.
        if (requestCode != PICK_PICTURE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            // decodeStream yields null for data it cannot decode, and any exception while opening
            // or reading also leaves null, so the upload only starts with a decoded picture.
            avatarBitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            avatarBitmap = null;
        }
        if (avatarBitmap != null) {
            new UploadAvatarTask(this).execute();
        }
    }

    /** Lets go of the uploaded picture; the account screen then loads the new avatar. */
    void clearPickedPicture() {
        avatarBitmap = null;
    }
}

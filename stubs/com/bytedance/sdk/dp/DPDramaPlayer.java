// Stand-in for the content SDK's drama player widget: a plain replacement so the app's code runs;
// not the vendor's code. It plays nothing: it shows which drama and episode it would play.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class DPDramaPlayer extends Fragment {
    private static final String KEY_TITLE = "dp_title";
    private static final String KEY_INDEX = "dp_index";

    private TextView screen;

    static DPDramaPlayer create(DPDrama drama, int index) {
        DPDramaPlayer player = new DPDramaPlayer();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, drama.title);
        args.putInt(KEY_INDEX, index);
        player.setArguments(args);
        return player;
    }

    /** Plays episode index of the drama. */
    public void play(int index) {
        requireArguments().putInt(KEY_INDEX, index);
        show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        screen.setBackgroundColor(Color.BLACK);
        screen.setTextColor(Color.WHITE);
        show();
        return screen;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        screen = null;
    }

    private void show() {
        if (screen != null) {
            Bundle args = requireArguments();
            screen.setText(args.getString(KEY_TITLE) + " 第" + args.getInt(KEY_INDEX) + "集");
        }
    }
}

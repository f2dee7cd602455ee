// Stand-in for the maker's picture picker (com.valtaza.picselect), not served by any registry: a grid
// of the device's images (MediaStore), newest first; once maxCount are tapped they go to the listener.
package com.valtaza.picselect.activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import selectconfig.PictureSelectMainUtil;

public class PictureSelectActivity extends Activity {
    private final List<SelectMediaEntity> mSelected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) paths.add(cursor.getString(0));
        }
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                view.setLayoutParams(new GridView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(view).load(getItem(position)).into(view);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            mSelected.add(new SelectMediaEntity(paths.get(position)));
            PictureSelectMainUtil config = PictureSelectMainUtil.instance;
            if (mSelected.size() >= config.maxCount) {
                if (config.listener != null) config.listener.onPassportPhotoPicked(mSelected);
                finish();
            }
        });
        setContentView(grid);
    }
}

/*
 * RecyclerView adapter that shows sticker images from asset paths, loaded by Glide at 160x160.
 * Each image view is tagged with its path, and taps are forwarded to an ImageEditListener.
 */
package flc.ast.fragment1.make;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import flc.ast.R;

public class StickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must be set before the adapter is attached, since getItemCount dereferences it.
     */
    public ArrayList<String> paths;
    /**
     * May be null, in which case taps on stickers are ignored.
     */
    public ImageEditListener clickListener;


    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        String path = paths.get(position);
        Glide.with(imageHolder.imageView).load("file:///android_asset/" + path)
                .override(160, 160)
                .into(imageHolder.imageView);
        // The tag carries the path, so the tapped view itself tells the listener which sticker was
        // chosen.
        imageHolder.imageView.setTag(path);
        // A new listener is set on every bind and replaces the one from the holder's previous
        // position.
        imageHolder.imageView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(view);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sticker_img, parent, false);
        ImageHolder holder = new ImageHolder(view);
        // imageView is assigned here and not in ImageHolder's constructor, so a holder built any
        // other way has a null imageView.
        holder.imageView = view.findViewById(R.id.ivSureImg);
        return holder;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

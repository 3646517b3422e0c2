/*
 * Binds scenic entries into a recycler list, where each row shows a cover image, a title, and up
 * to three text snippets and three image thumbnails taken from the entry's JSON content.
 * onCreateViewHolder inflates the data-bound row layout. onBindViewHolder attaches the optional
 * click listener and then hands the entry to the inner holder's setDatas. setDatas parses the
 * content array and fills the preview slots in order, then blanks any unused slots so a recycled
 * row does not keep an earlier entry's previews.
 */
package com.brarefen.travelaround.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.databinding.ItemRecommentBinding;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.utils.GlideRoundTransform;
import com.brarefen.travelaround.utils.GlideRoundedCornersTransform;
import com.brarefen.travelaround.utils.UIUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommentAdapter extends BaseRecyclerAdapter<ScenicEntity> {

    public RecommentAdapter(Context context, List<ScenicEntity> scenicEntities) {
        super(context, scenicEntities);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated through DataBindingUtil so setDatas can later recover this same binding from
        // the root view with getBinding; RecyclerView attaches the row itself, hence false.
        ItemRecommentBinding recommandBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_recomment, parent, false);
        return new RecommentViewHolder(recommandBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // When no listener is registered, no click handler is set here.
        if (onItemClickListener != null){
            holder.itemView.setOnClickListener((v) -> {

                // The listener receives the row view, the position captured when the row was
                // bound, and the entry at that position.
                onItemClickListener.onItemClick(holder.itemView, position, getItem(position));

            });
        }
        holder.setDatas(getItem(position));
    }

    class RecommentViewHolder extends BaseViewHolder<ScenicEntity> {

        public RecommentViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setDatas(ScenicEntity scenicEntity) {
            entity = scenicEntity;
            ItemRecommentBinding binding = DataBindingUtil.getBinding(itemView);
            RequestOptions options = new RequestOptions();
            // Corner radii 17,17,0,0 go to the custom transform; optionalTransform lets Glide skip
            // it for resource types it cannot apply to, instead of failing.
            options.optionalTransform(new GlideRoundedCornersTransform(itemView.getContext(), 17,17,0,0));
            Glide.with(binding.ivImg)
                    .load(entity.getImg())
                    .apply(options)

                    .into(binding.ivImg);
            binding.tvTitle.setText(entity.getTitle());
            // The order of these arrays decides which view each preview lands in, since indexTv
            // and indexIv index them below.
            AppCompatImageView[] ivCts = {binding.ivCt1,binding.ivCt2,binding.ivCt3};
            AppCompatTextView[] tvCts = {binding.tvCt1,binding.tvCt2,binding.tvCt3};
            try {
                // Each block has an int "type" (0 is treated as text, 1 as an image URL) and a
                // string "ct". Malformed JSON jumps to the catch and leaves every slot as it was.
                JSONArray jsonArray = new JSONArray(entity.getContent());

                int indexTv = 0;
                int indexIv = 0;
                // fill up to three text and three image previews, skipping the first two content blocks
                for (int i = 2; i < jsonArray.length(); i++) {
                    JSONObject js = jsonArray.getJSONObject(i);
                    // Blank text blocks take no slot. Once indexTv reaches 3, later text blocks
                    // are ignored.
                    if (js.getInt("type") == 0 && indexTv <= 2 && !js.getString("ct").trim().isEmpty()) {
                        tvCts[indexTv].setText(js.getString("ct"));
                        indexTv++;
                    } else if (js.getInt("type") == 1 && indexIv <= 2 ) {
                        // Center-crop runs first and a 2 dp corner rounding second, so the
                        // rounding applies to the cropped bitmap.
                        Glide.with(ivCts[indexIv])
                               .load(js.getString("ct"))
                                .apply(new RequestOptions()
                                        .transforms(new CenterCrop()
                                                , new GlideRoundTransform(UIUtils.dp2px(itemView.getContext(), 2)))).into(ivCts[indexIv]);

                        indexIv++;
                    }
                }
                // Clears from the last slot down to the first unused one. With indexTv 1, tvCts[2]
                // and tvCts[1] are blanked and tvCts[0] is kept; with all three filled, the loop
                // runs zero times.
                for (int j = 2; j >= indexTv; j--) {
                    tvCts[j].setText("");
                }
                for (int j = 2; j >= indexIv; j--) {
                    // Clearing the Glide request drops any image still shown from an entry this
                    // holder displayed earlier.
                    Glide.with(ivCts[j]).clear(ivCts[j]);
                }
            } catch (JSONException e) {
                // A parse error, including a missing "type" or "ct" key, stops the filling midway
                // and skips both clearing loops.
                e.printStackTrace();
            }
        }

    }

}

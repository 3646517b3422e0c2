/*
 * Binds scenic entries into rows of a generic recycler adapter: title, description, a randomly
 * generated read count and a cover image. convert runs for each row. When the entry's own image is
 * empty, it searches the JSON content for the first image block and falls back to a fixed default
 * address. It then loads the chosen image through Glide with rounded corners.
 */
package com.brarefen.travelaround.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.travelaround.R;
import com.brarefen.travelaround.entity.ScenicEntity;
import com.brarefen.travelaround.utils.GlideRoundedCornersTransform;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class ScenicAdapter extends BaseRecylerAdapter<ScenicEntity> {

    public ScenicAdapter(Context context, List<ScenicEntity> datas, int itemLayoutId) {
        super(context, datas, itemLayoutId);
    }


    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        holder.setText(R.id.tv_title, getItem(position).getTitle());

        // A new random count is drawn on every bind, so the number shown for a row changes each
        // time it is rebound.
        Random random = new Random();
        // nextInt(50) gives 0 to 49 and nextDouble gives 0 up to just below 1, so sum lies in [50,
        // 100).
        double sum = 50 +  random.nextInt(50)+ random.nextDouble() ;
        // Rounded half-up to one decimal; for example 73.46 becomes 73.5, giving the text
        // "73.5w人阅读".
        String result = new BigDecimal(sum)
                .setScale(1, BigDecimal.ROUND_HALF_UP)
                .doubleValue()+"w人阅读";
        SpannableString spannableString =  new SpannableString(result);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#81710A"));
        // Both spans run from index 0 through the "w". In "73.5w人阅读", indexOf("w") is 4, so the
        // span is 0 to 5 and covers "73.5w", leaving the trailing words unstyled.
        spannableString.setSpan(colorSpan, 0,result.indexOf("w")+1, Spannable.SPAN_COMPOSING);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),0,result.indexOf("w") + 1, Spannable.SPAN_COMPOSING); // 指定下表范围
        holder.getTextView(R.id.tv_readsum).setText(spannableString);
        holder.setText(R.id.tv_recommend,getItem(position).getDesc());
        AppCompatImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
        String img = getItem(position).getImg();
        if(img.isEmpty()){
            try {
                JSONArray jsonArray = new JSONArray(getItem(position).getContent());
                for (int i = 0; i < jsonArray.length(); i++) {
                    // The isEmpty test keeps the first image block; the loop still walks the rest
                    // of the array but changes nothing.
                    if(img.isEmpty() && jsonArray.getJSONObject(i).getInt("type")==1){
                        img = jsonArray.getJSONObject(i).getString("ct");
                    }
                }
                // The default is used only when no block has type 1. A JSON error skips this step
                // and leaves img empty.
                if(img.isEmpty()){ // 为空使用默认图
                    img = "http://www.chuquwanwanba.com/uploads/ueditor/image/20210715/1626304864416791.jpg";
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        RequestOptions options = new RequestOptions();
        // Same 17,17,0,0 corner transform as the recommendation rows, applied through
        // optionalTransform.
        options.optionalTransform(new GlideRoundedCornersTransform(iv_img.getContext(), 17,17,0,0));
        Glide.with(iv_img)
                .load(img)
                .apply(options)
                .into(iv_img);
    }
}

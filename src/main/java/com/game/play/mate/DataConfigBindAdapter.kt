/*
 * Data-binding adapters that turn layout attributes into view changes. They map community role
 * codes 1 to 4 to backgrounds, dot colours and labels. They also turn a price and unit into styled
 * spans, image paths into Glide loads, and mute or speaking flags into fixed icons and
 * backgrounds. Each adapter is @JvmStatic, so generated binding code calls it on the object
 * without an instance. The colour drawables used by loadVipImage come from getColorDrawable, which
 * validates the hex string and caches one drawable per string in drawableCache. Nothing here
 * removes cache entries.
 */
package com.game.play.mate

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeView
import androidx.core.content.ContextCompat as ContextColors
import com.bumptech.glide.Glide as GlideApp
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.appendSpans
import app.common.AppConfig
import kotlin.jvm.JvmStatic

object DataConfigBindAdapter {
    /**
     * Keyed by the exact string, so "#2B2D34" and "#2b2d34" become two entries. The same
     * ColorDrawable instance is handed to every ImageView that asks for that colour, so changing
     * its state on one view changes it for all.
     */
    val drawableCache = mutableMapOf<String, Drawable>()

    @JvmStatic
    @BindingAdapter(value = ["community_role"],requireAll = false)
    fun setCommunityRoleBackground(view: ShapeConstraintLayout, role:Int){
        // Any role outside 1 to 4 returns without touching the view, so a recycled view keeps the
        // background it already had.
        when(role){
            1->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#330BD58A")).intoBackground()}
            2->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#33FF483C")).intoBackground()}
            3->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#33D5BA0B")).intoBackground()}
            4->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#330BB2D5")).intoBackground()}
            else->return
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["point_community_role"],requireAll = false)
    fun setPointCommunityRoleBackground(view: ShapeView, role:Int){

        // Same role codes as above, but with a solid dot colour. These use the same six hex digits
        // as the role backgrounds, without the alpha pair in front.
        when(role){
            1->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0BD58A")).intoBackground()}
            2->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF483C")).intoBackground()}
            3->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#D5BA0B")).intoBackground()}
            4->{view.shapeDrawableBuilder.setSolidColor(Color.parseColor("#0BB2D5")).intoBackground()}
            else->return
        }

    }
    @JvmStatic
    @BindingAdapter(value = ["text_community_role_normal"],requireAll = false)
    fun setCommunityRoleNormalText(view: AppCompatTextView, role:Int){

        // Sets only the label and leaves the text colour alone. An unknown role keeps the previous
        // text.
        when(role){
            1->{view.text="创建人"}
            2->{view.text="管理员"}
            3->{view.text="嘉宾"}
            4->{view.text="成员"}
            else->return
        }
    }
    @JvmStatic
    @BindingAdapter(value = ["text_community_role"],requireAll = false)
    fun setCommunityRoleText(view: AppCompatTextView, role:Int){
        // Same four labels, plus a text colour identical to the dot colour for the same role.
        when(role){
            1->{view.text="创建人";view.setTextColor(Color.parseColor("#0BD58A"))}
            2->{view.text="管理员";view.setTextColor(Color.parseColor("#FF483C"))}
            3->{view.text="嘉宾";view.setTextColor(Color.parseColor("#D5BA0B"))}
            4->{view.text="成员";view.setTextColor(Color.parseColor("#0BB2D5"))}
            else->return
        }
    }
    /**
     * Builds two spans: price followed by "币" at 14dp bold in one colour, then "/" plus unit at
     * 10dp in another. For example, price "30" with unit "h" shows "30币/h", where "/h" is smaller
     * and not bold. The sizes are in dp because the second argument of AbsoluteSizeSpan is true.
     */
    @BindingAdapter(value = ["price", "unit"], requireAll = false)
    @JvmStatic
    fun setPriceUnit(appCompatTextView: AppCompatTextView, price: String,unit:String) {
        val priceSpan = ""
            .appendSpans(price+"币", listOf(ColorSpan(Color.parseColor("#FFB40A")),
                AbsoluteSizeSpan(14, true),
                StyleSpan(Typeface.BOLD)))
            .appendSpans("/$unit", listOf(ColorSpan(Color.parseColor("#999999")),
                AbsoluteSizeSpan(10, true)))
        appCompatTextView.text = priceSpan
    }


    /**
     * Lets layouts bind an Int resource id expression to android:src.
     */
    @BindingAdapter(value = ["android:src"], requireAll = false)
    @JvmStatic
    fun setSrc(view: ImageView, id:Int){
        view.setImageResource(id)
    }
    @BindingAdapter(value = ["img_url"], requireAll = false)
    @JvmStatic
    fun loadImageUrl(view: ImageView, url:String?){
        // A null or empty url clears the current image first. Glide is still called afterwards
        // with whatever toAbsoluteUrl returns for that value.
        if(TextUtils.isEmpty(url)){
            view.setImageDrawable(null)
        }
        Glide.with(view.context)
            .load(AppConfig.toAbsoluteUrl(url))
            .into(view)
    }
    @BindingAdapter(value = ["img_path", "holder", "corner"], requireAll = false)
    @JvmStatic
    fun setImagePath(view: ImageView, imagePath:String?,holder:Drawable?,corner:Int?){

        // The image is cleared only when both the path and the placeholder are null. Otherwise the
        // placeholder is shown while Glide loads.
        if(null == imagePath &&holder==null){
            view.setImageDrawable(null)
        }
        val request = GlideApp
            .with(view.context)
            .load(AppConfig.toAbsoluteUrl(imagePath))
            .placeholder(holder)
        // The corner is given in dp and converted to pixels, truncating. For example, 8 at density
        // 2.75 gives 22px. Glide applies CenterCrop before RoundedCorners, so the rounding lands
        // on the cropped edges that are actually visible.
        corner?.let{
            val round=CenterCrop()
            val rounded = RoundedCorners((corner * view.resources.displayMetrics.density).toInt())
            request.transforms(round,rounded)
        }
        request.into(view)
    }
    @JvmStatic
    @BindingAdapter(value = ["vip_url","vip","userProfileColor"],requireAll = false)
    fun loadVipImage(view:ImageView,vipUrl:String?,vip:Int=0,userProfileColor: String?){
        // A non-empty userProfileColor is used, and null or empty falls back to "#2B2D34". A
        // string that fails the hex check makes getColorDrawable throw IllegalArgumentException.
        val defaultColor = if(userProfileColor!=null&&userProfileColor?.isNotEmpty()?:false) {
            getColorDrawable(userProfileColor)
        }else{
            getColorDrawable("#2B2D34")
        }
        if(vipUrl==null){
            view.setImageDrawable(null)
        }

        // Only vip 1 loads vipUrl, with the colour drawable as placeholder. Both 0 and any other
        // value show the flat colour.
        when(vip){
            0-> view.setImageDrawable(defaultColor)
            1->GlideApp
                .with(view.context)
                .load(AppConfig.toAbsoluteUrl(vipUrl))
                .placeholder(defaultColor)
                .into(view)
            else->{
                view.setImageDrawable(defaultColor)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("loadUserParam",requireAll=false)
    fun setCardBackground(view:CardView,loadUserParam:String){
        // An empty string leaves the card colour unchanged. A non-empty string that
        // Color.parseColor cannot parse throws IllegalArgumentException.
        if (loadUserParam.isNotEmpty()){
            view.setCardBackgroundColor(Color.parseColor(loadUserParam))
        }
    }

    @JvmStatic
    @BindingAdapter(value=["admin_mute","manager_muted","speaking"], requireAll = false)
    fun setReceptionMuteIcon(img:ImageView, admin_mute:Int, manger_muted:Int, speak:Boolean){
        // Priority order: speaking beats admin mute, which beats the manager flag. For example,
        // with speak false, admin_mute 0 and manger_muted 0 the result is
        // ic_reception_muted_disable. Any nonzero manger_muted gives ic_reception_muted.
        if (speak){
            img.setImageResource(R.mipmap.ic_reception_speaking)
        }else{
            if (admin_mute==1){
                img.setImageResource(R.mipmap.ic_admin_mute)
            }else{
                if (manger_muted==0){
                    img.setImageResource(R.mipmap.ic_reception_muted_disable)
                }else{
                    img.setImageResource(R.mipmap.ic_reception_muted)
                }
            }
        }
    }

    @BindingAdapter(value = ["background"], requireAll = false)
    @JvmStatic
    fun setBackgroundResource(view: ViewGroup, resId: Int) {
        // -1 clears the background. Every other value is passed to getDrawable as a resource id.
        if (resId == -1){
            view.background = null
        }else{
            view.background = ContextColors.getDrawable(view.context,resId)
        }
    }


    @JvmStatic
    @BindingAdapter(value=["admin_mute","mute","showDialog"], requireAll = false)
    fun setVoiceIcon(img:ImageView,admin_mute:Int,mute:Int,showDialog:Boolean){
        // While showDialog is true, mute is ignored and only admin_mute picks between two icons.
        if (showDialog){
            if (admin_mute==1){
                img.setImageResource(R.mipmap.ic_show_admin_mute)
            }else{
                img.setImageResource(R.mipmap.ic_show_voice_disable)
            }
        }else{
            if (admin_mute==1){
                img.setImageResource(R.mipmap.ic_admin_mute)
            }else{
                // Mute 0 shows the enabled icon, and any nonzero value shows the disabled one.
                if (mute==0){
                    img.setImageResource(R.mipmap.ic_voice_enable)
                }else{
                    img.setImageResource(R.mipmap.ic_voice_disable)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["shape_Button_SolidColor"],requireAll = false)
    fun setButtonSolidColor(view: ShapeButton, shapeSolidColor:String){
        // Color.parseColor throws IllegalArgumentException for a malformed string. intoBackground
        // applies the updated builder to the button.
        view.shapeDrawableBuilder.apply {
            setSolidColor(Color.parseColor(shapeSolidColor))
        }.intoBackground()
    }

    @JvmStatic
    @BindingAdapter(value=["speaking","onMute","adminMute"], requireAll = false)
    fun setLineBackground(img:ViewGroup,speaking:Boolean,onMute:Int,adminMute:Int){
        // Admin mute always takes shape_line_water_red. Otherwise the line shows only when onMute
        // is 0 and speaking is true. For example, speaking true with onMute 1 clears the
        // background.
        if (adminMute==1){
            img.background=ContextColors.getDrawable(img.context,R.drawable.shape_line_water_red)
        }else{
            if (onMute==0&&speaking){
                img.background=ContextColors.getDrawable(img.context,R.drawable.shape_line_water)
            }else{
                img.background=null
            }
        }
    }

    /**
     * Looks up the exact string first. The first call for a string parses it and stores a new
     * ColorDrawable, and later calls return that same instance.
     */
    fun getColorDrawable(hexColor: String): Drawable {
        val regex = Regex("^#[0-9A-Fa-f]{6,8}$") // 匹配 #RRGGBB 或 #AARRGGBB
        // require throws IllegalArgumentException with this message, so a malformed colour bound
        // from a layout fails during binding.
        require(hexColor.matches(regex)) {
            "Invalid hex color format (e.g., #RRGGBB or #AARRGGBB)"
        }

        return drawableCache[hexColor]  ?: run {
            val colorInt = Color.parseColor(hexColor)
            ColorDrawable(colorInt).also {
                drawableCache[hexColor] = it
            }
        }
    }
}

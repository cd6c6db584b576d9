/*
 * Shows a finished painting. initView reads the prompt text and image URL from the fragment
 * arguments, loads the image into the image view and puts the prompt into the description field.
 * The toolbar close button and the system back button both navigate up. The support action bar is
 * set to this fragment's toolbar in initView and cleared in onDestroy. The Click instance bound to
 * the layout shares the image to WeChat through the Umeng share SDK, or saves the shown image to
 * the album.
 */
package com.star.gpt.chatone.ui.fragment.painting

import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.drawToBitmap
import coil.load
import coil.size.Scale
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ImageUtils
import com.star.gpt.chatone.R
import com.star.gpt.chatone.app.base.BaseFragment
import com.star.gpt.chatone.app.ext.hideSoftKeyboard
import com.star.gpt.chatone.app.ext.initClose
import com.star.gpt.chatone.app.ext.toast
import com.star.gpt.chatone.databinding.FragmentPaintingResultsPageBinding
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.zhpan.bannerview.transform.toPx
import ng.crazy.jetpackmvvm.ext.nav

class PaintingResultsPageFragment : BaseFragment<PaintingViewModel, FragmentPaintingResultsPageBinding>() {
    companion object {
        fun newInstance() = PaintingResultsPageFragment()
    }

    /**
     * Both fields stay empty when there are no arguments or the keys are missing. The empty checks
     * in initView then leave the image and description untouched.
     */
    var keyword: String = ""
    var img: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // requireView throws if the view is not yet created, so this lookup only works once the
        // layout exists.
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbar)
        mActivity.setSupportActionBar(toolbar)
        toolbar.initClose {
            activity.hideSoftKeyboard()
            nav().navigateUp()
        }
        arguments?.let {
            keyword = it.getString("keyword", "")
            img = it.getString("img", "")
        }
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(Click())
        if (img.isNotEmpty()){
            mDatabind.ivDraw.load(img){
                // The radius of 8 goes through toPx, so the corner size scales with screen
                // density.
                transformations(RoundedCornersTransformation(8.toPx()))
                scale(Scale.FILL)
            }
        }
        if (keyword.isNotEmpty()){
            mDatabind.etDescription.setText(keyword)
        }
    }

    override fun lazyLoadData() {
        // The callback is tied to this fragment's lifecycle. It is only active while the fragment
        // is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                nav().navigateUp()
            }
        })
    }

    override fun createObserver() {
    }

    override fun onDestroy() {
        // Clears the action bar so the activity does not keep pointing at this fragment's toolbar
        // after it is gone.
        mActivity.setSupportActionBar(null)
        super.onDestroy()
    }


    inner class Click {
        /**
         * The loading shown here is dismissed by onResult, onError and onCancel. onStart does
         * nothing, so the loading stays up until one of those three runs.
         */
        fun shareImg() {
            showLoading()
            ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(UMImage(activity, img).apply {
                    setThumb(this)
                })
                .setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA?) {

                    }

                    override fun onResult(share_media: SHARE_MEDIA?) {
                        dismissLoading()
                    }

                    override fun onError(share_media: SHARE_MEDIA?, t: Throwable?) {
                        dismissLoading()
                    }

                    override fun onCancel(share_media: SHARE_MEDIA?) {
                        dismissLoading()
                    }

                }).share()
        }

        fun saveImg() {
            // Saves the pixels currently shown, with rounded corners and fill scaling applied, not
            // the file at img. A failed save (no file back) says so.
            val saved = ImageUtils.save2Album(mDatabind.ivDraw.drawToBitmap(), Bitmap.CompressFormat.PNG)
            toast(if (saved != null) "已保存到相册！" else "保存失败")
        }
    }

}

/*
 * Shows a centred loading dialog that plays an animated GIF, shared as one lazily created instance
 * through the companion. Callers get that instance, show it with a tag and later dismiss it. Show
 * logs and drops the IllegalStateException that fragment transactions throw after state is saved,
 * and dismiss uses the state-loss variant.
 */
package com.jallaza.travel.geelytravel.net.dialog

import android.view.Gravity

import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.base.geely.dialog.BaseDialogVBFragment
import com.jallaza.travel.geelytravel.databinding.DialogLoadLayoutBinding

import com.jallaza.travel.geelytravel.common.builder.WindowConfig

class LoadingDialogFragment(private var msg: String = "加载中...") : BaseDialogVBFragment<DialogLoadLayoutBinding>() {

    companion object {
        /**
         * There is one shared instance for the process, so every show and dismiss acts on the same
         * fragment.
         */
        private var dialog : LoadingDialogFragment? = null
        /**
         * Synchronized so that two threads cannot both see null and build separate instances.
         */
        @Synchronized
        fun getDialogInstance(): LoadingDialogFragment {
            if (dialog == null) {
                dialog =
                    LoadingDialogFragment()
            }
            return dialog!!
        }
    }

    override fun dismiss() {
        // When the dialog is not showing, dismiss does nothing, so repeated or unmatched dismiss
        // calls have no effect.
        if (!isShowing) return
        super.dismissAllowingStateLoss()
    }

    override fun getWindowBuild(): WindowConfig {
        // Keeps the base window settings and changes only the gravity.
        return super.getWindowBuild().apply {
            this.gravity = Gravity.CENTER
        }
    }

    override fun initData() {
    }

    override fun initView() {
        // Skips the memory cache and keeps the source data in the disk cache; the GIF is decoded
        // into the layout's image view.
        val requestOptions = RequestOptions()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(true)
        Glide.with(requireContext())
            .asGif()
            .load(R.drawable.gif_loading_nbg)
            .apply(requestOptions)
            .into(viewBinding.loadImage)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the host has saved its state throws IllegalStateException; the exception
        // is logged and the dialog stays hidden.
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a dialog that runs a fingerprint check with a cipher handed in through setCipher, and
 * reports the result to whichever of two host activities it is attached to. onAttach keeps the
 * host, and onCreate gets the fingerprint manager. onResume starts a scan with a fresh
 * CancellationSignal and onPause cancels it, so the scan runs only while the dialog is in the
 * foreground. isSelfCancelled marks cancels started here, so the error that follows them shows no
 * toast. setCipher must be called before the fragment resumes, because startListening wraps
 * mCipher in the CryptoObject.
 */
package com.jallaza.travel.geelytravel.common.dialogfragment

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.DialogFragment
import com.jallaza.travel.geelytravel.R
import com.jallaza.travel.geelytravel.ui.login.FingerprintLoginActivity
import com.jallaza.travel.geelytravel.ui.main.mine.setting.fingerprint.FingerprintActivity
import javax.crypto.Cipher

class FingerPrintDialogFragment : DialogFragment() {

    private lateinit var cancelTv :TextView
    private lateinit var titleTv:TextView

    /**
     * A new signal is made on each start, since a cancelled signal stays cancelled; stopListening
     * cancels the newest one.
     */
    private lateinit var mCancellationSignal: CancellationSignal
    /**
     * Set by stopListening so the cancel error that the scan then reports stays silent; cleared on
     * each start.
     */
    private var isSelfCancelled=false
    private lateinit var mCipher: Cipher
    /**
     * onAttach sets only the field that matches the host type and leaves the other uninitialized,
     * so each use is guarded by a check on the context type.
     */
    private lateinit var  mActivity: FingerprintLoginActivity
    private lateinit var mSettingActivity: FingerprintActivity
    private lateinit var fingerprintManagerCompat: FingerprintManagerCompat

    /**
     * Does nothing if the host is neither activity type.
     */
    private fun finishActivity() {
        when {
            context is FingerprintLoginActivity -> {
                mActivity.finish()
            }
            context is FingerprintActivity -> {
                mSettingActivity.finish()
            }
        }
    }

    private fun startListening(){
        isSelfCancelled=false
        mCancellationSignal = CancellationSignal()
        val cryptoObject = FingerprintManagerCompat.CryptoObject(mCipher)
        fingerprintManagerCompat.authenticate(cryptoObject, 0 ,mCancellationSignal, object : FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult) {
                when {
                    context is FingerprintLoginActivity -> {
                        // The host is told before dismiss(), while context still names it.
                        mActivity.onAuthenicationSuccess()
                    }
                    context is FingerprintActivity -> {
                        mSettingActivity.onAuthenicationSuccess()
                    }
                }

                dismiss()

            }

            // Hints are shown as toasts, and the scan keeps running.
            override fun onAuthenticationHelp(helpMsgId: Int, helpString: CharSequence) {
                toastMessage(helpString)
            }

            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence) {
                // When the dialog cancels the scan itself, the error it gets back is not shown.
                if (!isSelfCancelled) {
                    toastMessage(errString)
                    // Only a lockout closes both the dialog and the host; other errors just show a
                    // toast and leave the dialog open.
                    if(errMsgId==FingerprintManager.FINGERPRINT_ERROR_LOCKOUT){
                        dismiss()
                        finishActivity()
                    }


                }
            }

            override fun onAuthenticationFailed() {
                // A finger that does not match only changes the title to a retry prompt, and the
                // scan goes on.
                titleTv.text= "再试一次"
            }
        },null)
    }

    private fun stopListening() {
        mCancellationSignal.cancel()
        isSelfCancelled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is FingerprintLoginActivity){
            mActivity = context
        }else if(context is FingerprintActivity){
            mSettingActivity=context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs after onAttach, so context is set here.
        fingerprintManagerCompat = FingerprintManagerCompat.from(context!!)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_fingerprint_layout, container, false)
        titleTv=view.findViewById(R.id.tv_touch_title)
        cancelTv=view.findViewById(R.id.tv_touch_cancel)
        cancelTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The scan is cancelled too, so the error it reports after the cancel shows no
                // toast.
                dismiss()
                stopListening()
            }

        })
        return view
    }

    override fun onPause() {
        super.onPause()
        stopListening()
    }

    override fun onResume() {
        super.onResume()
        startListening()
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // Sizes the window to its layout instead of the theme's default dialog width.
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //点击边界外不能取消
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Must be called before onResume, because startListening reads mCipher there.
     */
    fun setCipher(cipher: Cipher) {
        this.mCipher = cipher
    }


    /**
     * Uses the stored host as the toast context and shows nothing for any other host.
     */
    private fun toastMessage(errString: CharSequence?) {
        when{
            context is FingerprintLoginActivity -> {
                Toast.makeText(mActivity,errString, Toast.LENGTH_LONG).show()
            }
            context is FingerprintActivity -> {
                Toast.makeText(mSettingActivity,errString, Toast.LENGTH_LONG).show()
            }
        }
    }
}

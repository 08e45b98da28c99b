package co.renmetor.activity

import android.content.Context
import android.content.Intent
import base.BaseActivity

/**
 * The status screen the router opens. The StatusFragment it is meant to host is declared by no
 * file.
 */
class StatusActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, StatusActivity::class.java)
    }
}

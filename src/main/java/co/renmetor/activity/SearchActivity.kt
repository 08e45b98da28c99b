package co.renmetor.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import base.BaseActivity

/**
 * The search screen the router opens to start a message to a number. Written from its caller (the
 * router's createOpenIntentWithBundle): the layout index and the bundle travel as extras.
 */
class SearchActivity : BaseActivity() {

    companion object {
        fun createOpenIntentWithBundle(context: Context, layout: Int, bundle: Bundle): Intent =
            Intent(context, SearchActivity::class.java)
                .putExtra("layout", layout)
                .putExtras(bundle)
    }
}

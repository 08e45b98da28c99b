package co.renmetor.viewholder.callcenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** Inflates a row's view binding into this list (not attached; the list adds it). */
fun <T : ViewBinding> ViewGroup.inflateBinding(inflate: (LayoutInflater, ViewGroup, Boolean) -> T): T? =
    inflate(LayoutInflater.from(context), this, false)

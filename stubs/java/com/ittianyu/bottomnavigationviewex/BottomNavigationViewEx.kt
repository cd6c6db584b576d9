// Stand-in for the BottomNavigationViewEx library: the project uses only material's
// BottomNavigationView members on it.
package com.ittianyu.bottomnavigationviewex

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

open class BottomNavigationViewEx @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BottomNavigationView(context, attrs)

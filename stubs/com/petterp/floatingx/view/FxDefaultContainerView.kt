// Stand-in for FloatingX's FxDefaultContainerView: the default floating window container.
package com.petterp.floatingx.view

import android.content.Context
import com.petterp.floatingx.assist.helper.FxScopeHelper

class FxDefaultContainerView(helper: FxScopeHelper, context: Context) : FxBasicContainerView(helper, context)

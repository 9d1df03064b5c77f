// Stand-in for androidx.navigation (not served by the registry): a fragment's typed arguments, read
// once from its arguments bundle through the Args class's static fromBundle.
package androidx.navigation.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import kotlin.reflect.KClass

class NavArgsLazy<Args : NavArgs>(
    private val navArgsClass: KClass<Args>,
    private val argumentProducer: () -> Bundle
) : Lazy<Args> {
    private var cached: Args? = null

    override val value: Args
        get() {
            var args = cached
            if (args == null) {
                val method = navArgsClass.java.getMethod("fromBundle", Bundle::class.java)
                @Suppress("UNCHECKED_CAST")
                args = method.invoke(null, argumentProducer()) as Args
                cached = args
            }
            return args
        }

    override fun isInitialized(): Boolean = cached != null
}

inline fun <reified Args : NavArgs> Fragment.navArgs(): NavArgsLazy<Args> = NavArgsLazy(Args::class) {
    arguments ?: throw IllegalStateException("Fragment $this has null arguments")
}

package ng.crazy.jetpackmvvm.base

import java.lang.reflect.ParameterizedType

/**
 * The first type argument, up the class hierarchy, that is a subclass of [base].
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArg(base: Class<*>): Class<T> {
    var c: Class<*>? = javaClass
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T>
        }
        c = c.superclass
    }
    throw IllegalStateException("${javaClass.name} has no ${base.simpleName} type argument")
}

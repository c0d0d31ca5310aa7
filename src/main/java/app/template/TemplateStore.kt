/*
 * Gives static access to one TemplateRepository that init builds from the application context; the
 * other calls delegate to it and throw before init because instance is lateinit.
 */
package app.template

import android.content.Context
import exception.TemplateException
import java.util.concurrent.atomic.AtomicBoolean

object TemplateStore {

    private val initialized = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun init(context: Context) {
        val dataSourceFactory = TemplateDataSource(context.applicationContext)
        instance = TemplateRepository(dataSourceFactory)
        initialized.set(true)
    }

    @JvmStatic
    @Throws(TemplateException::class)
    fun getTemplates(keys: List<String>) = instance.getTemplates(keys)

    @JvmStatic
    fun getTemplate(key: String?) = if (key == null) {
        null
    } else {
        instance.getTemplate(key)
    }

    @JvmStatic
    @Throws(TemplateException::class)
    fun removeTemplate(key: String?) {
        instance.removeTemplate(key)
    }

    @JvmStatic
    fun isCached(key: String?) = if (key == null) {
        false
    } else {
        instance.isCached(key)
    }

    lateinit var instance: TemplateRepository
}

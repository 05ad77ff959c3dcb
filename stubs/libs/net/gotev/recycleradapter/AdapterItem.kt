// Stand-in for the recycleradapter library (net.gotev.recycleradapter), written for this app.
package net.gotev.recycleradapter

/**
 * One row of a list: the layout it shows and how it fills its holder. Two items of the same class
 * made from equal models are equal.
 */
abstract class AdapterItem<H : RecyclerAdapterViewHolder>(private val model: Any) {
    abstract fun getLayoutId(): Int

    abstract fun bind(firstTime: Boolean, holder: H)

    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as AdapterItem<*>).model == model

    override fun hashCode(): Int = javaClass.hashCode() * 31 + model.hashCode()
}

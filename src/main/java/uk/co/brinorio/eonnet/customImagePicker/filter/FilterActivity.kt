package uk.co.brinorio.eonnet.customImagePicker.filter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.databinding.ContentMainBinding
import uk.co.brinorio.eonnet.databinding.FragmentFiltersListBinding
import uk.co.brinorio.eonnet.databinding.ThumbnailListItemBinding

/**
 * Shows the cropped image (extra "uri", or picAddress) with a row of colour filters under it;
 * tapping a filter's thumbnail shows the image through that filter.
 */
class FilterActivity : AppCompatActivity() {
    companion object {
        var picAddress: Uri? = null

        /** Name and colour matrix of each filter, "Normal" first. */
        val FILTERS: List<Pair<String, ColorMatrix>> = listOf(
            "Normal" to ColorMatrix(),
            "Mono" to ColorMatrix().apply { setSaturation(0f) },
            "Vivid" to ColorMatrix().apply { setSaturation(1.8f) },
            "Sepia" to ColorMatrix().apply {
                setSaturation(0f)
                postConcat(ColorMatrix().apply { setScale(1f, 0.9f, 0.7f, 1f) })
            },
            "Invert" to ColorMatrix(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f,
                0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
        )

        fun apply(source: Bitmap, matrix: ColorMatrix): Bitmap {
            val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            Canvas(out).drawBitmap(source, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
            return out
        }
    }

    lateinit var binding: ContentMainBinding
    var original: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val uri = intent.getParcelableExtra<Uri>("uri") ?: picAddress
        original = uri?.let { runCatching { MediaStore.Images.Media.getBitmap(contentResolver, it) }.getOrNull() }
        binding.imagePreview.setImageBitmap(original)

        binding.viewpager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = 1
            override fun getItem(position: Int): Fragment = FiltersListFragment()
            override fun getPageTitle(position: Int): CharSequence = "Filters"
        }
        binding.tabs.setupWithViewPager(binding.viewpager)
    }

    fun showFilter(index: Int) {
        original?.let { binding.imagePreview.setImageBitmap(apply(it, FILTERS[index].second)) }
    }

    /** The filter thumbnails, each the image itself through the filter. */
    class FiltersListFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = FragmentFiltersListBinding.inflate(inflater, container, false)
            val activity = requireActivity() as FilterActivity
            val thumb = activity.original?.let { Bitmap.createScaledBitmap(it, 100, maxOf(1, 100 * it.height / maxOf(it.width, 1)), true) }
            binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = FILTERS.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    val row = ThumbnailListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    return object : RecyclerView.ViewHolder(row.root) {}.also { it.itemView.tag = row }
                }
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    val row = holder.itemView.tag as ThumbnailListItemBinding
                    row.filterName.text = FILTERS[position].first
                    row.thumbnail.setImageBitmap(thumb?.let { apply(it, FILTERS[position].second) })
                    row.root.setOnClickListener { activity.showFilter(holder.bindingAdapterPosition) }
                }
            }
            return binding.root
        }
    }
}

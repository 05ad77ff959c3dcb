package uk.co.brinorio.eonnet

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.brinorio.eonnet.databinding.ActivityBlankBinding

/** Placeholder screen behind the feed toolbar's explore icon; its back button closes it. */
class BlankActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityBlankBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgBlankBackButton.setOnClickListener { finish() }
    }
}

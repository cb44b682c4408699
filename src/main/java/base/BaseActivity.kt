package base

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/** Base of every screen: inflates the screen's view binding, shows it, then sets up its views. */
abstract class BaseActivity<VB : ViewBinding> : FragmentActivity() {
    lateinit var binding: VB

    abstract fun inflateBinding(): VB

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        setupViews()
    }
}

package example.test.phong.core.ui.screen1

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.collage.share.AboutBackStackListener
import app.collage.share.NavigationItemListener
import app.collage.share.RecommendLayoutFragment
import app.collage.share.SelectedPhotoFragment
import app.collage.share.ToolbarProvider
import com.google.android.material.navigation.NavigationView
import dagger.android.support.AndroidSupportInjection
import example.test.phong.core.CollageActivity
import example.test.phong.core.R
import javax.inject.Inject

/**
 * Home: the photo grid (its folder list slides out of the toolbar), the strip of selected photos
 * and the layout previews, with a drawer whose More item shows the About screen over them.
 */
class HomeFragment : Fragment(), ToolbarProvider, CollageActivity.VisibilityListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The grid's title, kept while the About screen shows its own. */
    @JvmField
    var gridTitle: String? = null

    lateinit var gridFragment: GridPhotoFragment

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        // After recreation the child manager restores these fragments itself, so they are added
        // only on first creation.
        if (savedInstanceState == null) {
            gridFragment = GridPhotoFragment.newInstance(false)
            childFragmentManager.beginTransaction()
                .add(R.id.containerGrid, gridFragment)
                .add(R.id.containerImageSelected, SelectedPhotoFragment())
                .add(R.id.containerRecommendLayout, RecommendLayoutFragment())
                .commit()
        } else {
            // The restored grid is found by its container id; the cast fails if that container
            // holds anything else.
            gridFragment = childFragmentManager.findFragmentById(R.id.containerGrid) as GridPhotoFragment
        }
        childFragmentManager.addOnBackStackChangedListener(AboutBackStackListener(this))
        (findViewCached(R.id.navigation_view) as NavigationView).setNavigationItemSelectedListener(NavigationItemListener(this))
    }

    /**
     * This returns null before onCreateView and after the view is destroyed.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * This throws when the view is absent, because null cannot be cast to Toolbar.
     */
    override fun getToolbar() = findViewCached(R.id.toolbar) as Toolbar

    /** Back on Home from the editor, whose toolbar was the action bar: Home's is again. */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) (activity as AppCompatActivity).setSupportActionBar(toolbar)
    }
}

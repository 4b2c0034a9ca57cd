/*
 * Shows the collage bitmap from SaveViewModel, writes it as a JPEG into a CollageMaker folder on
 * external storage, tells the media scanner about it, and lets the user share the file through a
 * FileProvider URI. The view model belongs to the host activity, so the bitmap arrives through
 * savedBitmap, and the Done action calls goToHome on that same model. The options menu is enabled
 * in onActivityCreated, and the toolbar becomes the support action bar whenever CollageActivity
 * reports this fragment as visible.
 */
package example.test.phong.core.ui.screen3

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import example.test.phong.core.CollageActivity
import example.test.phong.core.R
import app.ui.injection.InjectableFragment
import app.viewmodel.SaveViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import app.ui.UiUtils

class SaveFragment : InjectableFragment(R.layout.fragment_save), CollageActivity.VisibilityListener {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the host activity rather than this fragment; viewModelFactory must be assigned
     * before vm is first read, or the lateinit access throws.
     */
    private val vm: SaveViewModel by viewModels({ requireActivity() }, { viewModelFactory })
    private var doneButton: View? = null
    private val mimeType = "image/*"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items other menu contributors added, so only menu_save's items
        // remain.
        menu.clear()
        inflater.inflate(R.menu.menu_save, menu)
    }

    /**
     * The Done item uses a custom action view, so its click is handled by a listener on the
     * btnDone child rather than onOptionsItemSelected; actionView!! throws if the item has no
     * action view.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        (menu.findItem(R.id.menu_done).actionView!!.findViewById(R.id.btnDone) as View?).also {
            doneButton = it
            it?.setOnClickListener {
                vm.goToHome.call()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        UiUtils.requestApplyInsets(this)
        requireView().findViewById<Toolbar>(R.id.toolbar)!!.apply {
            title = context!!.getString(R.string.title_share)
        }
        // LiveData delivers the latest bitmap again to each new view lifecycle, and each delivery
        // writes a new file.
        vm.savedBitmap.observe(viewLifecycleOwner, Observer { bitmap ->
            requireView().findViewById<ImageView>(R.id.imageView)!!.setImageBitmap(bitmap)
            // Stays null when storage is not mounted or the write fails, which triggers the error
            // toast below.
            var path: File? = null
            // Save the bitmap to external storage and let the media scanner pick it up
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val folder = File("${Environment.getExternalStorageDirectory()}/CollageMaker").apply {
                    mkdirs()
                }
                // The name resolves only to the second, so two saves within the same second share
                // a name and the older file is deleted first.
                val fileName = "CollageMaker_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}.jpg"
                val file = File(folder, fileName).apply {
                    if (exists())
                        delete()
                }
                // Quality 100 is the JPEG maximum; use closes the stream even when compress
                // throws, and any exception is logged and turns path into null.
                path = try {
                    file.also {
                        FileOutputStream(file).use { out ->
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                path?.apply {
                    // The file URI broadcast asks the media scanner to index the new image.
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).apply {
                        data = Uri.fromFile(path)
                        context!!.sendBroadcast(this)
                    }
                }
            }
            if (path == null) {
                Toast.makeText(context!!, resources.getString(R.string.error_save_file), Toast.LENGTH_SHORT).show()
            }
            // The share button is wired only once a file exists, so tapping it after a failed save
            // does nothing.
            path?.let { safePath ->
                val shareButton=requireView().findViewById<ImageView>(R.id.imgvInsta)!!
                shareButton.setOnClickListener{
                    shareFile(safePath)

                }

            }
        })
    }
    override fun onVisibilityChanged(isVisible: Boolean) {
        // Only becoming visible installs this fragment's toolbar as the action bar; hiding changes
        // nothing.
        if (isVisible) {
            (activity as AppCompatActivity)
                .setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolbar))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * getUriForFile throws unless a FileProvider with authority packageName plus ".provider"
     * covers the file's folder; the resolveActivity check shows a toast instead of starting a
     * chooser when no app accepts ACTION_SEND.
     */
    private fun shareFile(file: File) {
        Intent(Intent.ACTION_SEND).apply {
            setType(mimeType)
            putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(context!!, "${context!!.packageName}" + ".provider", file)
            )
            if (resolveActivity(activity!!.packageManager) != null) {
                startActivity(Intent.createChooser(this, "Share to"))
            } else {
                Toast.makeText(context!!, resources.getString(R.string.error_no_activity_handle_intent), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object
}

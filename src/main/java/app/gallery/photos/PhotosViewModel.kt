/*
 * Builds the gallery's album list from the device's media store and holds the screen's live data.
 * loadImagesIfPermitted checks storage permission. When permission is missing it clears
 * imagesLoaded and fires denyPermission. Otherwise it launches LoadImagesCoroutine, which calls
 * queryImages off the main thread, posts the result to photos and sets imagesLoaded.
 */
package app.gallery.photos

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.model.ImageModel
import app.picker.filter.ControlledRunner
import app.viewmodel.SingleLiveEvent
import kotlinx.coroutines.launch

class PhotosViewModel(private val context: Context) : ViewModel() {

  var imagesLoaded = false

  val photos: MutableLiveData<List<ImageModel>> by lazy { MutableLiveData<List<ImageModel>>() }

  val gridPhotoToolbarTitle: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  val denyPermission: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

  var reloadChannel: ControlledRunner<Unit> = ControlledRunner()

  fun queryImages(): List<ImageModel> {
    val albumList = ArrayList<ImageModel>()

    val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

    // Rows come newest first by date taken, so every folder list and the recent list keep that
    // order.
    val cursor = context.contentResolver.query(uri, projection, null, null,
            MediaStore.Images.Media.DATE_TAKEN + " DESC")

    val imageList = ArrayList<String>()
    cursor?.use {
      val columnIndexData = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
      val columnIndexFolderName = it.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)

      while (it.moveToNext()) {
        val absolutePathOfImage = it.getString(columnIndexData)
        val folderName = it.getString(columnIndexFolderName)
        imageList.add(absolutePathOfImage)

        // Folders are matched by name with a linear scan, so folders appear in the order of their
        // newest image. Example: a in Camera, b in Download and c in Camera give Camera [a, c],
        // then Download [b].
        var isNewFolder = true
        var folderIndex = 0
        for ((index, folder) in albumList.withIndex()) {
          if (folder.folderName == folderName) {
            isNewFolder = false
            folderIndex = index
            break
          }
        }

        if (!isNewFolder) {
          // Add photos to the available folder.
          albumList[folderIndex].imageList.add(absolutePathOfImage)
        } else {
          // Add a new folder.
          val imageModel = ImageModel(folderName, arrayListOf(absolutePathOfImage))
          albumList.add(imageModel)
        }
      }
    }

    // The recent folder holds every path and goes first, so the example ends as Recent [a, b, c],
    // Camera, Download. A null cursor or no rows returns an empty list.
    if (imageList.isNotEmpty()) {
      // Add the recent folder.
      val nameOfFolder = context.resources.getString(R.string.recent)
      val recentFolder = ImageModel(nameOfFolder, imageList)
      albumList.add(0, recentFolder)
    }

    return albumList
  }

  fun loadImagesIfPermitted() {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
      imagesLoaded = false
      denyPermission.value = null
    } else
      if (!imagesLoaded) {
        // imagesLoaded turns true only after a load ends, so a second call made meanwhile also
        // launches one.
        viewModelScope.launch { LoadImagesCoroutine(this@PhotosViewModel).invokeSuspend() }
      }
  }
}

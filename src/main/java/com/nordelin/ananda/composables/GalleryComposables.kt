/*
 * Builds the app's image gallery in Jetpack Compose: a card that navigates to the "gallery" route,
 * a three-column grid of image URLs observed from NoteViewModel, and a full-screen viewer that
 * swipes between them. URLs flow from noteViewModel.allImageUrls into the grid, and a tap hands
 * the chosen URL and its index to the caller's onImageClick. The viewer takes a start position and
 * a URL list, so the grid index picks the right page only when the viewer gets the same list. Coil
 * loads every image from its URL, and the viewer's close button pops the back stack.
 */
package com.nordelin.ananda.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.nordelin.ananda.R
import com.nordelin.ananda.utils.alegreyaFontFamily
import com.nordelin.ananda.viewmodel.NoteViewModel

@Composable
fun GalleryCard(navController: NavHostController) {

    // Read from the color resource and applied to the label text below.
    val textcol = colorResource(R.color.text_color)


    Card(
        modifier = Modifier
            .padding(8.dp)
            .clickable { navController.navigate("gallery") }
    ) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Icon(
                painter = painterResource(R.drawable.imagegallery),
                contentDescription = "Gallery Icon",
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                style = TextStyle(
                    color = textcol,
                    fontSize = 14.sp,
                    fontFamily = alegreyaFontFamily,),

                text = "Gallery",
            )
        }
    }
}

@Composable
fun ImageGridScreen(navController: NavHostController, noteViewModel: NoteViewModel,onImageClick: (String, Int) -> Unit) {

    // Starts as an empty list, so the grid shows no cells until the LiveData emits; each later
    // emission recomposes the grid with the new list.
    val imageUrlList by noteViewModel.allImageUrls.observeAsState(initial = emptyList())

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(4.dp)
    ) {
        // The index is the item's position in imageUrlList, so the fourth image gives index 3,
        // which matches the viewer's startingPosition when that screen gets the same list.
        itemsIndexed(imageUrlList) { index, url ->
            ImageCard(imageUrl = url) {
                // ImageCard passes back its own imageUrl, which is this same url, so the lambda's
                // argument goes unused.
                onImageClick(url, index)
            }
        }
    }
}

@Composable
fun ImageCard(imageUrl: String, onClick: (String) -> Unit) {
    Card(
        modifier = Modifier.padding(4.dp).clickable(onClick = { onClick(imageUrl) }),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // aspectRatio(1f) with Crop makes every cell square and trims the edges of non-square
        // images; crossfade fades each image in once Coil has loaded it.
        Image(
            painter = rememberImagePainter(
                data = imageUrl,
                builder = { crossfade(true) }
            ),
            contentDescription = null,
            modifier = Modifier.aspectRatio(1f),
            contentScale = ContentScale.Crop
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun ImageViewerScreen(navController: NavHostController, startingPosition: Int, imageUrls: List<String>) {
    // initialPage applies only when the state is first remembered, so a later change to
    // startingPosition does not move the pager.
    val pagerState = rememberPagerState(initialPage = startingPosition)

    HorizontalPager(
        count = imageUrls.size,
        state = pagerState
    ) { page ->
        val painter = rememberImagePainter(
            data = imageUrls[page]
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
            // The spinner is drawn over the image only while Coil reports Loading; success or
            // error removes it.
            if (painter.state is ImagePainter.State.Loading) {
                CircularProgressIndicator()
            }
        }
    }

    // Emitted after the pager with no wrapping layout, so it draws on top of the pager and its
    // position depends on the parent hosting this composable.
    IconButton(
        onClick = { navController.popBackStack() },
        content = {
            Icon(Icons.Filled.Close, contentDescription = "Close")
        }
    )
}

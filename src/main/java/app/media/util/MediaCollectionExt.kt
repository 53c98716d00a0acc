@file:JvmName("MediaCollectionExt")

package app.media.util

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.extractor.pornhub.PornHubResponseItemList
import app.extractor.tube8.Tube8Response
import app.extractor.yourporn.YourPornResponse

// The extension forms the extractors call VideoUtilsKt's mappers in.
suspend fun MediaCollection.addDefaultVideo(desc: LinkInfo) = addDefaultVideo(this, desc)

suspend fun MediaCollection.addYourPornVideos(desc: LinkInfo, body: YourPornResponse) = addYourPornVideos(this, desc, body)

suspend fun MediaCollection.addQualityVideos(desc: LinkInfo, lowQualityUrl: String?, highQualityUrl: String?) =
    addQualityVideos(this, desc, lowQualityUrl, highQualityUrl)

suspend fun MediaCollection.addPornHubVideos(body: PornHubResponseItemList) = addPornHubVideos(this, body)

suspend fun MediaCollection.addVideosFromCollection(desc: LinkInfo, body: Tube8Response) = addVideosFromCollection(this, desc, body)

suspend fun String.isVideoUrl() = isVideoUrl(this)

package net.alrafen.www.telesur.model.telesur

/**
 * An image given by its URL alone.
 */
data class ImageLinkImp(private val imageUrl: String) : ImageLink {
    override fun getUrl(): String = imageUrl
}

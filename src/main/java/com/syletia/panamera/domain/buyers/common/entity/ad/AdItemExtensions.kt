/*
 * Extension functions that turn an AdItem's inspection damage report into gallery data: a flat
 * image list, a report with extra seller and other sections appended, and one thumbnail per
 * section. Each path first reorders report items as exterior, then interior, then the rest in
 * their original order. Seller sections come from onlySellerPostedPhotos converted to
 * TaggedImages, and other sections come from inspectionDetails.otherImages.
 */
package com.syletia.panamera.domain.buyers.common.entity.ad

import java.util.Locale

private const val EXTERIOR = "exterior"
private const val INTERIOR = "interior"
private const val OTHER = "other"
private const val SELLER = "seller"
private const val ALL = "all"

/**
 * Images follow section order after reordering, then tag order within each section. The result is
 * empty when there are no inspection details or no report.
 */
fun AdItem.getAllInspectedImages(): List<TaggedImages> {
    val list = mutableListOf<TaggedImages>()

    this.inspectionDetails?.damageReport?.let { damageReport ->
        moveExteriorToFirstInDamageReport(damageReport).forEach { item ->
            val taggedImages = getAllTaggedImagesForReportItems(item)
            list.addAll(taggedImages)
        }
    }

    return list
}

private fun getAllTaggedImagesForReportItems(item: DamageReportItem): MutableList<TaggedImages> {
    val list = mutableListOf<TaggedImages>()

    item.tags.forEach { tag  ->
        list.addAll(tag.taggedImages)
    }

    return list
}

fun AdItem.getDamageReport(): DamageReport? {
    return inspectionDetails?.damageReport
}

fun AdItem.getDamageReportForIntermediaryScreen(sellerText: String, otherText: String): DamageReport? {

    // This stays null when the report is missing, so the later list?.plus appends do nothing and
    // the function returns null even if seller or other photos exist.
    var list: List<DamageReportItem>? = null

    inspectionDetails?.let { details ->

        details.damageReport?.let {
            list = moveExteriorToFirstInDamageReport(it)
        }

        // Add Seller posted photos
        if (onlySellerPostedPhotos?.isNotEmpty()!!) {
            val tags = mutableListOf<Tag>()
            val taggedImage = mutableListOf<TaggedImages>()

            onlySellerPostedPhotos.forEach { photoSet -> taggedImage.add(photoSet.toTaggedImages()) }
            // All seller photos go under a single tag whose id and name are both ALL.
            tags.add(Tag(ALL, taggedImage, ALL))

            val sellerSection = DamageReportItem(SELLER, sellerText.uppercase(Locale.getDefault()), tags)
            list = list?.plus(sellerSection)
        }

        // Add Other posted photos
        if (getOtherImages().isNotEmpty()) {
            val tags = mutableListOf<Tag>()
            tags.add(Tag(ALL, getOtherImages(), ALL))

            list = list?.plus(DamageReportItem(OTHER, otherText.uppercase(Locale.getDefault()), tags))
        }
    }

    return list?.let {
        DamageReport(inspectionDetails?.damageReport?.name!!, it)
    }
}

fun AdItem.getOtherImages(): List<TaggedImages> {
    return inspectionDetails?.otherImages ?: mutableListOf()
}

/**
 * Returns null when the section holds no tagged image.
 */
private fun getSectionFirstImageUrl(item: DamageReportItem): String? {
    val allImages = getAllTaggedImagesForReportItems(item)
    val firstImage =  allImages.firstOrNull()

    return firstImage?.url
}

fun AdItem.getThumbnailList(sellerText: String, otherText: String): List<GalleryThumbnail> {
    val list = mutableListOf<GalleryThumbnail>()

    this.inspectionDetails?.damageReport?.let { damageReport ->
        moveExteriorToFirstInDamageReport(damageReport).forEach { item ->
            list.add(GalleryThumbnail(item.id, item.name, getSectionFirstImageUrl(item)))
        }
    }

    // Add Seller posted photos
    if (this.onlySellerPostedPhotos?.isNotEmpty()!!) {
        // The seller thumbnail uses the first seller photo's URL, and the other section below
        // likewise uses its first image.
        list.add(GalleryThumbnail(SELLER, sellerText, this.onlySellerPostedPhotos?.get(0)?.url))
    }

    // Add Other posted photos
    if (this.getOtherImages().isNotEmpty()) {
        list.add(GalleryThumbnail(OTHER, otherText, this.getOtherImages()[0].url))
    }

    return list
}

/**
 * Example: ids [interior, wheels, exterior, interior] give [exterior, interior, wheels]. Only the
 * first item with each of those ids is kept, since the filter drops every other exterior or
 * interior item.
 */
private fun moveExteriorToFirstInDamageReport(damageReport: DamageReport): List<DamageReportItem> {
    val list = mutableListOf<DamageReportItem>()

    (damageReport.reportsItems.firstOrNull { it.id == EXTERIOR })?.let { item ->
        list.add(item)
    }

    (damageReport.reportsItems.firstOrNull { it.id == INTERIOR })?.let { item ->
        list.add(item)
    }

    list.addAll(damageReport.reportsItems.filter { it.id != EXTERIOR && it.id != INTERIOR })

    return list
}

fun PhotoSet.toTaggedImages(): TaggedImages {
    return TaggedImages(null, this.id, "", this.imageURL)
}

package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.model.Article
import com.velrotor.reader.base.model.Catalog
import com.velrotor.reader.base.model.Section

/**
 * A tracker of reading events; each tracker reports the events it knows, the others do nothing.
 */
abstract class AbstractTracker {

    /**
     * How the reader zoomed into an article.
     */
    enum class ZoomMethod

    /**
     * Every method is a no-op here; each subclass overrides only the events it reports.
     */
    open fun trackPageClosed(catalog: Catalog?, section: Section?, page: Int, viewTimeMillis: Long) {
    }

    open fun trackEngagementStart(source: String?, catalog: Catalog?, article: Article?, zoomMethod: ZoomMethod?) {
    }

    open fun trackDownload(catalog: Catalog?, source: String?, includedCover: Boolean) {
    }
}

/*
 * An activity that adds nothing to its Hilt base class.
 */
package com.velrotor.reader.ui

class SectionsOverviewActivity : Hilt_SectionsOverviewActivity()

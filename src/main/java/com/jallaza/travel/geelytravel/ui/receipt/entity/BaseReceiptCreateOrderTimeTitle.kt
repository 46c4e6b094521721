/*
 * Abstract multi-item type for date headers; subclasses supply the item type.
 */
package com.jallaza.travel.geelytravel.ui.receipt.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseReceiptCreateOrderTimeTitle:MultiItemEntity

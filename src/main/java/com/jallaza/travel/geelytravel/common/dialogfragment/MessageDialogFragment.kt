package com.jallaza.travel.geelytravel.common.dialogfragment

/** The two-button message dialog under the name OverTimePayDialogFragment extends. */
typealias MessageDialogFragment = ActionDialogFragment

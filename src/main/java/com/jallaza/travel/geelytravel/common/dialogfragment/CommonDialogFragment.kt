package com.jallaza.travel.geelytravel.common.dialogfragment

/** The two-button message dialog under the name VerifyLossPayDialogFragment extends. */
typealias CommonDialogFragment = ActionDialogFragment

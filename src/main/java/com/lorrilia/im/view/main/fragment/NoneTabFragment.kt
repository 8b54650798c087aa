package com.lorrilia.im.view.main.fragment

import androidx.fragment.app.Fragment

/**
 * An empty page of the reservation tab pager. The tabs only switch the pager position; the one
 * TabFragment added under the pager shows the content of both.
 */
class NoneTabFragment : Fragment()

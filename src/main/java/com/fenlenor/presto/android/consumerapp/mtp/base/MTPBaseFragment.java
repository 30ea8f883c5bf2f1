/*
 * Declares a Fragment subclass that adds no behaviour of its own.
 */
package com.fenlenor.presto.android.consumerapp.mtp.base;

import androidx.fragment.app.Fragment;

public class MTPBaseFragment extends Fragment {}

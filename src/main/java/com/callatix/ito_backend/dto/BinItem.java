/*
 * Copies a Bin's id and name into final fields when it is built, so later assignments on that Bin
 * don't show in the view.
 */
package com.callatix.ito_backend.dto;

import com.callatix.ito_backend.entity.Bin;

/**
 * Response view of a Bin, without its warehouse.
 */
public class BinItem {
    private final Integer binId;

    private final String binName;

    public BinItem(Bin bin) {
        this.binId = bin.getBinId();
        this.binName = bin.getBinName();
    }

    public Integer getBinId() {
        return binId;
    }

    public String getBinName() {
        return binName;
    }
}

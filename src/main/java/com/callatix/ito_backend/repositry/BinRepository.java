package com.callatix.ito_backend.repositry;

import com.callatix.ito_backend.entity.Bin;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

/**
 * The :warehouseId placeholder is bound by parameter name, so renaming the parameter breaks the
 * query. findByBinId returns null when no bin matches.
 */
public interface BinRepository extends JpaRepository<Bin, Integer> {

    /**
     * 查询当前仓库中的货位列表
     * @param warehouseId 仓库ID
     * @return 货位列表
     */
    @Query(value = "select b from Bin b where b.warehouse.warehouseId=:warehouseId")
    List<Bin> findAllByWarehouseId(Integer warehouseId);
    /**
     * 查询当前货位
     * @param binId 货位ID
     * @return 当前货位
     */
    Bin findByBinId(Integer binId);
}

package com.talvovan.network.resp.wh;

import java.io.Serializable;
import java.util.List;

/**
 * <p>Description:仓库查询结果</p>
 */

public class QueryWareHoseResp implements Serializable {
	
	// 查询类型下的每个实体的扩展信息
	public List<WareHose> warehoses;
	// 查询命中总数
	public int total;
	// 是否还有没有滚到的数据
	public boolean hasNext;
}

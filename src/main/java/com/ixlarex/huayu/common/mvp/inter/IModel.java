package com.ixlarex.huayu.common.mvp.inter;

//什么都不做，有些presenter可以不直接接触model，其实准确的说这样是完全不符合mvp思想的
public interface IModel {
}

package com.torrara.hongze.entity.jsonentity;

/**
 * The type of Constant.tableEntity.
 */
public class TableEntity {
}

/*
 * Holds fixed category name tables and a matcher that tells whether a folder title belongs to a
 * category.
 */
package com.weldator.apps.launcher2.addon.classification;

public class AppsCategoryInfo {
	
	public static final String CATEGORY = "游戏休闲阅读交通导航新闻资讯生活服务社交通讯影音图像系统应用教育学习其它";
	
	public static final String[] DEFAULT_INDEX_OF_DB = {"游戏", "休闲阅读", "交通导航", "新闻资讯",
		 "生活服务", "社交通讯", "影音图像", "系统应用", "办公理财", "教育学习", "更多应用"};
	
	//已废弃
	public static final String[] OLD_DEFAULT_INDEX_OF_DB = {"阅读教育", "系统工具", "通讯社交", "影音娱乐",
		"生活地图", "办公商务", "其它"};
	
	//标题相同即匹配；分类为"其它"时，标题为"其他"的文件夹也算匹配
	public static boolean isCategoryFolder(String folderTitle, String category){
		// Throws NullPointerException if either argument is null, because equals is called on
		// both.
		return folderTitle.equals(category)
				|| ( category.equals("其它") && folderTitle.equals("其他")) ;
	}
}

/*
 * Holds key strings for the last online-update time, report policy and online config, plus
 * callback and store references that start null.
 */
package com.a.config;

/// 线上配置项Key
public final class ConfigKeys
{
	/// 上次在线更新时间
	private final String lastConfigTimeKey = "last_config_time";

	/// 上报策略
	private final String reportPolicyKey = "report_policy";

	/// 在线配置
	private final String onlineConfigKey = "online_config";
	
	private ConfigCallback callback = null;
	
	private ConfigStore store = null;
}

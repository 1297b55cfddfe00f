// Stands in for the absent part of the bdtask task SDK (com.baidu.bdtask); a task service that keeps no tasks.
package com.baidu.bdtask.framework.service.http

/** The transport to the task server. No task server is here, so nothing is ever sent through it. */
interface HttpService

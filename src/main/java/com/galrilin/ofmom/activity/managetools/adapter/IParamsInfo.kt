/*
 * An empty marker interface that DietInfo implements.
 */
package com.galrilin.ofmom.activity.managetools.adapter

interface IParamsInfo {
}

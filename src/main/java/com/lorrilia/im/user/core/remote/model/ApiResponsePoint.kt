package com.lorrilia.im.user.core.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiResponsePoint(

	@SerializedName("point")
	var point: Int,
	var useAmount: Int = 0,
	var usablePoint: Int = 0,
	var unitPoint: Int = 0,
	var minPoint: Int = 0,
	var isEnablePoint: Boolean = true,

	var disablePoint: DisablePoint? = DisablePoint.Default,	//포인트 사용불가 원인
	var isSelected: Boolean = false							//포인트 사용 체크 여부

) : Serializable {

	// 포인트 사용 가능금액 반환
	fun calculateUsablePoint(useAmount: Int): Int {
		return usablePoint(useAmount)
	}

	/**
	 * Returns 0 unless minPoint and unitPoint are non-zero and useAmount reaches minPoint.
	 * Otherwise it rounds down to a multiple of unitPoint, capped by the points held. With point
	 * 12,345, unit 100 and min 1,000, a useAmount of 5,050 gives 5,000 and 20,000 gives 12,300.
	 */
	private fun usablePoint(useAmount: Int): Int {

		//사용가능 포인트: 최소사용포인트(minPoint)와 포인트사용단위(unitPoint)가 있고 사용금액이 minPoint 이상일 때
		if(minPoint!=0 && unitPoint!=0 && useAmount >= minPoint){

			//사용금액이 사용가능포인트보다 클 경우, 유저가 보유한 포인트 중 소숫점만 제외
			return if (useAmount > (point / unitPoint * unitPoint))
				(point / unitPoint) * unitPoint
			else
				(useAmount / unitPoint) * unitPoint	//유저가 사용하고자 하는 포인트에서 소숫점만 제외
		}
		return 0

	}

	// 포인트 상태 초기화 및 포인트 사용 무의미하도록
	fun initUsedPoint() : ApiResponsePoint{
		// Zero minPoint and unitPoint make calculateUsablePoint return 0; the point balance is
		// kept.
		return this.copy(
			useAmount = 0,
			usablePoint = 0,
			unitPoint = 0,
			minPoint = 0,
			isEnablePoint = true,
			disablePoint = DisablePoint.Default,
			isSelected = false
		)
	}

	// 사용포인트관련만 copy해서 반환
	fun copyUsedPoint(origin: ApiResponsePoint = this, pointInfo: ApiResponsePoint) : ApiResponsePoint {
		// useAmount and isSelected stay from origin.
		return origin.copy(
			point = pointInfo.point,
			usablePoint= pointInfo.usablePoint,
			unitPoint = pointInfo.unitPoint,
			minPoint = pointInfo.minPoint,
			isEnablePoint = pointInfo.isEnablePoint,
			disablePoint = pointInfo.disablePoint
		)
	}

}
